/*
 * Handles the outcome of the chat-login step that LoginFragment's view model reports. Errors show
 * a toast: code 202 gets a fixed string resource, and any other code gets the server's own
 * message. Success marks the account as logged in and chooses the next screen from the fragment's
 * userData state. onComplete closes the fragment's loading indicator.
 */
package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.domain.EaseUser;
import com.lorrirel.balabala.ui.login.SelectSexActivity;

public class LoginCallback extends ObserverCallback<EaseUser> {
    private final LoginFragment loginFragment;

    public LoginCallback(LoginFragment loginFragment, boolean showLoading) {
        super(showLoading);
        this.loginFragment = loginFragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        loginFragment.dismissLoading();
    }

    @Override
    public void onError(int code, String error) {
        super.onError(code, error);
        if (code == 202) {
            ToastUtils.showShort(R.string.login_failed);
        } else {
            ToastUtils.showShort(error);
        }
    }

    @Override
    public void onLoading(EaseUser easeUser) {
        super.onLoading(easeUser);
    }

    @Override
    public void onSuccess(EaseUser easeUser) {
        Log.e("login", "login success");

        AccountManager.getInstance().setLoggedIn(true);
        // userData is assigned in performLogin before this step can run. State "0" opens
        // SelectSexActivity with argument 2 and finishes the host activity. Any other state,
        // including null, goes on to fetchUserInfoAndEnterMain.
        if ("0".equals(loginFragment.userData.getState())) {
            SelectSexActivity.start(loginFragment.activity, 2);
            loginFragment.getActivity().finish();
        }else {
            loginFragment.fetchUserInfoAndEnterMain();
        }
    }
}
