/*
 * Uploads a local file with an HTTP PUT through the shared Retrofit client, to a path built from
 * the current bucket and the directory-plus-name key. Responses and transport failures are both
 * reported on the main thread. Success gives the URL split into a prefix and an object name; any
 * other outcome calls onFailure and then onError; onFinish always comes last. urlOf builds the
 * same path for a GET without sending it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 对象存储上传：文件存到 oss/{bucket}/{目录+文件名}，回调在主线程，成功时给出网址前缀与对象名（两者相接即文件网址）
 */
public class OssUploader {
    private static final OssUploader instance = new OssUploader();

    public interface UploadCallback {
        void onSuccess(String url, String name);

        default void onFailure() {
        }

        default void onError() {
        }

        default void onFinish() {
        }
    }

    interface Storage {
        /**
         * encoded = true keeps the slashes of a key like image/a.jpg as path separators instead of
         * escaping them.
         */
        @PUT("oss/{bucket}/{key}")
        Call<ResponseBody> put(@Path("bucket") String bucket, @Path(value = "key", encoded = true) String key, @Body RequestBody file);

        @GET("oss/{bucket}/{key}")
        Call<ResponseBody> get(@Path("bucket") String bucket, @Path(value = "key", encoded = true) String key);
    }

    public static OssUploader getInstance(Context context) {
        return instance;
    }

    /** 对象名对应的网址 */
    public static String urlOf(String key) {
        // Only builds the request so its URL can be read; nothing is sent.
        return storage().get(String.valueOf(OssConfig.bucket), key).request().url().toString();
    }

    private static Storage storage() {
        return RetrofitClient.getInstance().create(Storage.class);
    }

    public void upload(String name, String path, UploadCallback callback) {
        upload(name, path, "image/", callback);
    }

    public void upload(String name, String path, String dir, UploadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Sent as raw bytes whatever the file type.
        RequestBody file = RequestBody.create(MediaType.parse("application/octet-stream"), new File(path));
        storage().put(String.valueOf(OssConfig.bucket), dir + name, file).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String url = call.request().url().toString();
                int cut = url.indexOf("/oss/" + OssConfig.bucket + "/") + 6 + String.valueOf(OssConfig.bucket).length();
                main.post(() -> {
                    // A non-2xx status is handled the same way as a transport failure.
                    if (response.isSuccessful()) {
                        callback.onSuccess(url.substring(0, cut), url.substring(cut));
                    } else {
                        fail(callback);
                    }
                    callback.onFinish();
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                main.post(() -> {
                    fail(callback);
                    callback.onFinish();
                });
            }
        });
    }

    private static void fail(UploadCallback callback) {
        callback.onFailure();
        callback.onError();
    }
}
