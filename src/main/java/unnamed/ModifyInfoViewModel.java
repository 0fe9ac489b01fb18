/*
 * Every reply passes through callback, which checks for code 200 before the handler receives the
 * raw JSON. Album changes never edit the list in place; they reload the whole user instead.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 资料页数据：我的资料（相册末尾加一个 null，即“添加”格）与职业选项；换头像、加入与删除相册照片。每个请求结束都会发出 loadingDismissed
 */
public class ModifyInfoViewModel extends ViewModel {
    public final MutableLiveData<UserInfoResponse> userInfo = new MutableLiveData<>();
    public final MutableLiveData<PostData> postOptions = new MutableLiveData<>();
    public final MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingDismissed = new MutableLiveData<>();
    public final MutableLiveData<SpaceUserInfoBean.DataBean.AlbumsBean> albumItem = new MutableLiveData<>();

    public void loadInitialData() {
        refreshUserInfo();
        send(RetrofitClient.getInstance().getApiService().getPosts(), s -> postOptions.setValue(JsonUtils2.fromJson(s, PostData.class)));
    }

    public void refreshUserInfo() {
        send(RetrofitClient.getInstance().getApiService().getMyUserInfo(), s -> {
            UserInfoResponse r = JsonUtils2.fromJson(s, UserInfoResponse.class);
            // The null cell is added to a freshly parsed album list each time, so repeated
            // refreshes never stack extra null cells.
            r.getData().getAlbums().add(null);
            userInfo.setValue(r);
        });
    }

    public void updateAvatar(String url) {
        // Publishes the url that was sent, not a value read from the reply, and only after a 200
        // reply.
        ApiClient.getInstance().updateHandImage(url, callback(s -> avatarUrl.setValue(url)));
    }

    public void addAlbum(String url) {
        // The backend answers no album, so the user is reloaded: the new photo comes with its id,
        // which deleteAlbum sends.
        ApiClient.getInstance().updateImage(url, callback(s -> refreshUserInfo()));
    }

    public void deleteAlbum(SpaceUserInfoBean.DataBean.AlbumsBean album) {
        // The album id is sent as a string; on success the user is reloaded, so the list and its
        // trailing cell are rebuilt.
        send(RetrofitClient.getInstance().getApiService().deleteImage(String.valueOf(album.getId())), s -> refreshUserInfo());
    }

    private void send(Observable<String> request, Consumer<String> then) {
        ResponseParser.parse(request, String.class).subscribe(callback(then));
    }

    /** Passes on a reply with code 200; any other code shows the server's message. */
    private HttpCallback<String> callback(Consumer<String> then) {
        return new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String s, String msg) {
                // The reply is parsed a second time only for its code; the toast shows the msg
                // handed to the callback, not a msg field read from the JSON.
                if (JsonUtils2.fromJson(s, BaseResponse.class).getCode() == 200) then.accept(s);
                else ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
                // Set at the end of each request, so a successful addAlbum or deleteAlbum sets it
                // again when the reload it starts ends, and loadInitialData sets it once for each
                // of its two requests.
                loadingDismissed.setValue(true);
            }
        };
    }
}
