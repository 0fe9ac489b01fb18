/*
 * Wraps the IM client's login so that a screen can observe it. login posts a LOADING state, then
 * starts either a token login or a password login, and the callback posts the outcome to the
 * single LiveData that getLoginResult exposes read-only.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * IM 登录：结果以 ResultData 发给 getLoginResult 的观察者（先 LOADING，再 SUCCESS 或 ERROR）
 */
public class LoginViewModel extends ViewModel {
    private final MutableLiveData<ResultData<EaseUser>> loginResult = new MutableLiveData<>();

    public LiveData<ResultData<EaseUser>> getLoginResult() {
        return loginResult;
    }

    /**
     * @param isTokenFlag true when credential is the IM token, false when it is a password
     */
    public void login(String userId, String credential, boolean isTokenFlag) {
        // postValue is used throughout so the client's callbacks may run off the main thread.
        // LiveData delivers only the latest posted value, so an observer can miss LOADING when the
        // reply comes quickly.
        loginResult.postValue(new ResultData<>(ResultStatus.LOADING, null, 0, null));
        EMCallBack callback = new EMCallBack() {
            @Override
            public void onSuccess() {
                loginResult.postValue(new ResultData<>(ResultStatus.SUCCESS, new EaseUser(userId), 0, null));
            }

            @Override
            public void onError(int code, String error) {
                loginResult.postValue(new ResultData<>(ResultStatus.ERROR, null, code, error));
            }
        };
        if (isTokenFlag) {
            EMClient.getInstance().loginWithToken(userId, credential, callback);
        } else {
            EMClient.getInstance().login(userId, credential, callback);
        }
    }
}
