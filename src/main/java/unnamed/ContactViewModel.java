/*
 * Sends a request with the signed-in user's id and another user's id. It publishes whether the
 * backend answered success on a LiveData, which the screen observes through deleteObservable().
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.disposables.Disposable;

/** Deleting a friend from the chat settings (the backend's friend list). */
public class ContactViewModel extends BaseViewModel {
    private final MutableLiveData<ResultData<Boolean>> delete = new MutableLiveData<>();

    public ContactViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ResultData<Boolean>> deleteObservable() {
        return delete;
    }

    public void deleteContact(String userId) {
        // The caller's own id is read from the "balabala" preferences under "userId".
        ApiClient.getInstance().queryGroup(SPUtils.getInstance("balabala").getString("userId"), userId, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String body, String msg) {
                BaseResponse r = JsonUtils2.fromJson(body, BaseResponse.class);
                // Only code 200 counts as success. A body that parses to null is reported as an
                // error, with -1 in place of 0. setValue must be called on the main thread.
                boolean ok = r != null && r.getCode() == 200;
                delete.setValue(new ResultData<>(ok ? ResultStatus.SUCCESS : ResultStatus.ERROR, ok, ok ? 0 : -1, msg));
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
