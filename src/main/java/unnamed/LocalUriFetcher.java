package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * An abstract class for fetching media data from a local content provider Uri.
 *
 * @param <T> The type of data that will be loaded by this fetcher (InputStream or ParcelFileDescriptor for example).
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final Uri uri;
    public final ContentResolver resolver;
    public T data;

    /**
     * Opens a resource for Uri
     * @see #closeData(Object) once the resource has been read
     *
     * @param uri the Uri for the resource to be opened
     * @param resolver the ContentResolver that can resolve the resource
     * @return the opened resource
     * @throws FileNotFoundException if there is no resource for the given Uri
     */
    public abstract T openData(Uri uri, ContentResolver resolver) throws FileNotFoundException;

    /**
     * Closes the given resource.
     * @see #openData(Uri, ContentResolver)
     *
     * @param data the previously opened resource
     */
    public abstract void closeData(T data) throws IOException;

    public LocalUriFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(Priority priority, DataCallback<? super T> callback) {
        try {
            data = openData(uri, resolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }


    /**
     * The cleanup method closes the data if it is not null.
     */
    @Override
    public void cleanup() {
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    /**
     * The cancel method does nothing and is left empty.
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    /**
     * The above function returns the data source as a local file.
     *
     */
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

}
