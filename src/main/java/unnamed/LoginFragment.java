/*
 * Runs a phone and verification-code login screen in three network steps. A complete code triggers
 * performLogin, which stores token, tid and userId in the "balabala" preferences.
 * restoreLoginState then reads that userId, fetches the login status and hands its data to
 * viewModel.login. The view model's result reaches LoginCallback, which calls back into
 * fetchUserInfoAndEnterMain or opens sex selection. showLoading is called at the start of
 * performLogin, and each failure branch, or the callback's onComplete, dismisses it. A 60-second
 * RxJava countdown keeps the resend button locked, and its Disposable is shared so cancelCountdown
 * and onDestroy can stop it.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.domain.EaseUser;
import com.lorronor.api_utils.global.UserInfoCache;
import com.lorrirel.balabala.MainActivity;
import com.lorrirel.balabala.bean.UserEntity;
import com.lorrirel.balabala.bean.UserInfoBean;
import com.lorrirel.balabala.view.VerifyCodeEditText;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginFragment extends BaseFragment implements View.OnClickListener {
    public TextView getCodeButton;
    public ImageView backButton;
    public TextView phoneText;
    public VerifyCodeEditText codeInput;
    public TextView countdownText;

    public SharedViewModel activityViewModel;
    public UserEntity.DataDTO userData;
    public LoginViewModel viewModel;

    /**
     * initView replaces this with the "phone" intent extra, so it is null if the launching intent
     * lacks that extra.
     */
    public String phoneNumber = "";
    /**
     * Holds the subscription of the countdown started most recently. It is assigned in onSubscribe
     * and read by cancelCountdown.
     */
    public Disposable disposable;

    /**
     * The code input calls this on every text change, but login starts only once the view reports
     * the code as complete.
     */
    private void onVerifyCodeChanged(String code, boolean isComplete) {
        if (isComplete) {
            performLogin(code);
        }
    }

    /**
     * Each emitted result gets a fresh LoginCallback with showLoading set to true.
     */
    private void handleLoginResult(ResultData<EaseUser> result) {
        handleResource(result, new LoginCallback(this, true));
    }
/**
 * Only logs the database-ready event. The Boolean value is ignored.
 */
public static void onDatabaseInitialized(Boolean success) {
        Log.i("login","本地数据库初始化完成");
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true); // 设置Fragment在配置变更时不重建
        // The view model is scoped to this fragment, so the login-result LiveData stays with the
        // retained instance.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        
        phoneNumber = getActivity().getIntent().getStringExtra("phone");
        getCodeButton = findViewById(R.id.btn_get_code);
        backButton = findViewById(R.id.iv_back);
        phoneText = findViewById(R.id.tv_phone);
        codeInput = findViewById(R.id.verify_code_input);
        countdownText = findViewById(R.id.tv_countdown);
        // The user model is initialised here, before performLogin later sets a token on it.
        AccountManager.getInstance().getUserModel().init();


        getCodeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        phoneText.setText(phoneNumber);
        codeInput.setOnTextChangeListener(this::onVerifyCodeChanged);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // This view model is scoped to the host activity, so other fragments of that activity
        // share it.
        activityViewModel = new ViewModelProvider(activity).get(SharedViewModel.class);
        // The login result is observed with the fragment as lifecycle owner, while database
        // readiness below uses the view lifecycle owner.
        viewModel.getLoginResult().observe(this, this::handleLoginResult);
        // A failure to get the unread manager is only logged, so view-model setup still completes.
        try {
            UnreadManager.getInstance(activity).getDatabaseReady().observe(getViewLifecycleOwner(), LoginFragment::onDatabaseInitialized);
        } catch (Exception e) {
            Log.e("loginFragment",e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The button is locked as soon as data loads. startCountdown repeats this and later
        // unlocks it.
        getCodeButton.setBackgroundResource(R.drawable.shape_get_code_btn_unclickable);
        getCodeButton.setClickable(false);
        startCountdown();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped, which avoids duplicate code requests or finish calls.
        if (FastClickUtil.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.btn_get_code:
                sendVerifyCode();
                break;
        }
    }

    public final void performLogin(String code) {
        showLoading();

        // The device id is sent with the phone, code and UserInfoHolder.inviteCode.
        String deviceId =DeviceUtils.getDeviceId(activity);
        ApiClient.getInstance().login(phoneNumber, code, deviceId, UserInfoHolder.inviteCode, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String t, String msg) {
                hideKeyboard();
                UserEntity user = JsonUtils2.fromJson(t, UserEntity.class);
                // Code 200 counts as success. Integer.parseInt throws NumberFormatException if tid
                // is not numeric. userId must be saved before restoreLoginState, because it reads
                // userId back from the same preferences.
                if (200 == user.getCode()) {
                    SPUtils.getInstance("balabala").put("token", user.getData().getToken());
                    SPUtils.getInstance("balabala").put("tid",Integer.parseInt(user.getData().getTid()));
                    SPUtils.getInstance("balabala").put("userId", user.getData().getUserId());
                    TokenCache.token=user.getData().getToken();
                    AccountManager.getInstance().getUserModel().setToken(user.getData().getToken());
                    userData = user.getData();
                    restoreLoginState();
                } else {
                    // On failure, loading is dismissed and the input is cleared so the user can
                    // retype the code.
                    dismissLoading();
                    codeInput.setText(null);
                    ToastUtils.showShort(user.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * LoginCallback calls this for users whose state is not "0". The same JSON is parsed twice.
     * UserInfoCache.instance is overwritten whatever the code is, while UserInfoHolder is updated
     * and MainActivity opened only on 200.
     */
    public final void fetchUserInfoAndEnterMain() {
        ApiClient.getInstance().getUserInfo(SPUtils.getInstance("balabala").getString("userId"), new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String string, String msg) {
                UserInfoBean userDetail = JsonUtils2.fromJson(string, UserInfoBean.class);
                UserInfoCache.instance = JsonUtils2.fromJson(string, UserInfoCache.class);
                if (userDetail.getCode() == 200) {
                    UserInfoHolder.setUserInfo(userDetail);
                    MainActivity.start(getActivity());
                    getActivity().finish();
                }else {
                    ToastUtils.showShort(userDetail.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * This is the second step after performLogin. On 200 it passes userId and the status data to
     * viewModel.login with true, and the outcome arrives through handleLoginResult.
     */
    public final void restoreLoginState() {
        ApiClient.getInstance().getLoginStatus(SPUtils.getInstance("balabala").getString("userId"), new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String t, String msg) {
              LoginStatusBean  loginStatusBean = JsonUtils2.fromJson(t, LoginStatusBean.class);
                if (loginStatusBean.getCode()==200){
                    viewModel.login(SPUtils.getInstance("balabala").getString("userId"), loginStatusBean.getData(), true);
                }else {
                    dismissLoading();
                    ToastUtils.showShort("登陆失败");
                }
            }


            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * On success the countdown restarts, which locks the button again for another 60 seconds.
     */
    public void sendVerifyCode() {
        ApiClient.getInstance().sendVerifyCode(phoneNumber, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String t, String msg) {
                ToastUtils.showShort("验证码发送成功");
                startCountdown();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void startCountdown() {
        countdownText.setVisibility(View.VISIBLE);
        getCodeButton.setBackgroundResource(R.drawable.shape_get_code_btn_unclickable);
        getCodeButton.setClickable(false);

        // intervalRange(0, 60, 0, 1 s) emits 0 to 59, starting immediately and then once per
        // second, and then completes. Ticks are timed on the io scheduler and delivered to the
        // main thread for the view updates.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // This runs after the 60th emission, once the button has already been
                        // unlocked.
                        cancelCountdown();
                    }

                    @Override
                    public void onNext(Long val) {
                        // Example: the first emission 0 shows 59, and the last emission 59 gives
                        // 0, which hides the text and unlocks the button, so the text counts from
                        // 59 down to 1.
                        Long timeLeft = 59 - val;
                        if (0 == timeLeft) {
                            countdownText.setVisibility(View.GONE);
                            getCodeButton.setBackgroundResource(R.drawable.shape_get_code_btn);
                            getCodeButton.setClickable(true);
                        } else {
                            countdownText.setText(timeLeft + "后重新获取");
                        }
                    }
                });
    }

    public void cancelCountdown() {
        // This guards against a call before any countdown has subscribed and against disposing
        // twice.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // The countdown is stopped first so that later ticks do not touch views of a destroyed
        // fragment.
        cancelCountdown();
        super.onDestroy();
    }
}
