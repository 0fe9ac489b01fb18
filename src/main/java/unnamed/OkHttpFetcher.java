/*
 * Fetches a GlideUrl over HTTP for Glide through an OkHttp Call.Factory. loadData builds a request
 * from the URL and its headers, keeps the callback, and enqueues the call with this object as the
 * OkHttp callback. onResponse hands Glide a length-checked body stream, or a failure for a
 * non-success status, and onFailure reports I/O errors. cancel aborts the call in flight, and
 * cleanup closes the stream and body once the consumer is done.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
   public final Call.Factory callFactory;
   public final GlideUrl glideUrl;
   public InputStream stream;
   public ResponseBody responseBody;
   /**
    * Marked volatile because cancel can run on a different thread from the one that set the call
    * in loadData. cancel reads it once into a local.
    */
   public volatile Call call;
   public DataCallback<? super InputStream> callback;

   public OkHttpFetcher(Call.Factory client, GlideUrl url) {
      this.callFactory = client;
      this.glideUrl = url;
   }

   @Override
   public Class<InputStream> getDataClass() {
      return InputStream.class;
   }

   @Override
   public void cleanup() {
      try {
         if (this.stream != null) {
            this.stream.close();
         }
      } catch (IOException ignored) {
      }

      if (this.responseBody != null) {
         this.responseBody.close();
      }

      // Dropping the callback after cleanup means a late OkHttp callback would hit null rather
      // than deliver to a finished load.
      this.callback = null;
   }

   @Override
   public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
      Request.Builder requestBuilder = new Request.Builder().url(this.glideUrl.toStringUrl());
      for (Map.Entry<String, String> headerEntry : this.glideUrl.getHeaders().entrySet()) {
         requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
      }

      Request request = requestBuilder.build();
      this.callback = callback;
      this.call = this.callFactory.newCall(request);
      // enqueue runs the request asynchronously, and the result arrives on an OkHttp thread
      // through onResponse or onFailure.
      this.call.enqueue(this);
   }

   @Override
   public void cancel() {
      Call local = this.call;
      if (local != null) {
         local.cancel();
      }

   }

   @Override
   public DataSource getDataSource() {
      return DataSource.REMOTE;
   }

   @Override
   public void onFailure(Call call, IOException e) {
      // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for this
      // tag.
      if (Log.isLoggable("OkHttpFetcher", 3)) {
         Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
      }

      this.callback.onLoadFailed(e);
   }

   @Override
   public void onResponse(Call call, Response response) {
      // The body is stored before the status check, so cleanup closes it on both the success and
      // the failure path.
      this.responseBody = response.body();
      if (response.isSuccessful()) {
         long contentLength = Preconditions.checkNotNull(this.responseBody).contentLength();
         // Wraps the body stream with the declared content length, which OkHttp gives as -1 when
         // unknown.
         this.stream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
         this.callback.onDataReady(this.stream);
      } else {
         // Any status outside 2xx becomes an HttpException carrying the response message and
         // status code.
         this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
      }

   }
}
