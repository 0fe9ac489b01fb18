/*
 * Reads the media store's video table on the calling thread and publishes the result as a list of
 * VideoEntity objects. loadVideoList builds the list and sets it as one successful result on the
 * LiveData returned by getVideoListLiveData.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.easeui.model.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/** The device's videos, newest first, from the media store. */
public class ImageViewModel extends ViewModel {
    private final MutableLiveData<ResultData<List<VideoEntity>>> videos = new MutableLiveData<>();

    public MutableLiveData<ResultData<List<VideoEntity>>> getVideoListLiveData() {
        return videos;
    }

    /**
     * Must run on the main thread, because setValue requires it; the query also runs on that
     * thread.
     */
    public void loadVideoList(Context context) {
        List<VideoEntity> list = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        // try-with-resources closes the cursor. A null cursor skips the loop and yields an empty
        // list.
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                VideoEntity v = new VideoEntity();
                // Column indexes follow the order of the columns array.
                v.ID = c.getInt(0);
                v.title = c.getString(1);
                v.filePath = c.getString(2);
                v.duration = c.getInt(3);
                // The size in bytes is narrowed to int, so values above 2147483647 do not fit.
                v.size = (int) c.getLong(4);
                list.add(v);
            }
        }
        // Reported as success even when the list is empty. If the query throws, this line is never
        // reached and the LiveData keeps its old value.
        videos.setValue(new ResultData<>(ResultStatus.SUCCESS, list, 0, null));
    }
}
