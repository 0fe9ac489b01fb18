/*
 * Shows the signed-in account's phone number masked, asks the view model to send a verification
 * code to it, and submits the code the user types. initData writes to binding, so initLayout must
 * have run first; initData then reads the phone and attaches the two result observers, and
 * initView wires the three click targets. A delivered send result starts a 59-second countdown
 * that disables the send button. A delivered submit result posts event 3362 with "0" and closes
 * the screen, which also closes YoungModePwdActivity because it finishes on any 3362 event.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AccountViewModel;
import unnamed.BaseResponse;
import unnamed.EventMessage;
import unnamed.UserInfoHolder;
import unnamed.YoungModeForgetPwdBinding;

/**
 * 忘记青少年密码
 */
public class YoungModeForgetPwdActivity extends BaseActivity implements View.OnClickListener {
    public AccountViewModel viewModel;
    public YoungModeForgetPwdBinding binding;
    /**
     * Handle of the running countdown, kept so cancelCountdown can stop it from onComplete or
     * onDestroy; null until the first countdown subscribes.
     */
    public Disposable disposable;
    /**
     * Phone of the current user, read once in initData and reused as the target of every code
     * request.
     */
    public String phone;

    public static void start(Context context) {
        Intent intent = new Intent(context, YoungModeForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        phone = UserInfoHolder.get().getData().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three characters and everything from index 7 on, so "12345678901"
            // shows as "123****8901"; the phone must have at least seven characters for these
            // substrings.
            binding.e.setText("当前账号：" + phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
        }

        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        viewModel.infoResult.observe(this, this::onCodeSent);
        viewModel.bindResult.observe(this, this::onResetSuccess);
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.young_mode_forget_pwd);
    }

    @Override
    public void initView() {
        binding.b.setOnClickListener(this);
        binding.c.setOnClickListener(this);
        binding.d.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                String code = binding.a.getText().toString();
                // Codes that are empty or shorter than six characters are ignored without any
                // message.
                if (TextUtils.isEmpty(code) || code.length() < 6) return;
                viewModel.fetchAccountInfo(code);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_send:
                //发送验证码
                viewModel.fetchWithdrawRecords(phone);
                break;
        }
    }

    @Override
    public void onDestroy() {
        cancelCountdown();
        super.onDestroy();
    }

    private void onCodeSent(BaseResponse response) {
        //获取验证码成功
        ToastUtils.showShort("验证码发送成功");
        // The response body is not inspected; any value delivered on infoResult counts as a
        // successful send and restarts the countdown.
        startCountdown();
    }

    private void onResetSuccess(BaseResponse response) {
        // Any value on bindResult counts as success; "0" is the same payload YoungModePwdActivity
        // posts from onTeenModeOff.
        EventBus.getDefault().post(new EventMessage(3362, "0"));
        finish();
    }

    public void startCountdown() {
        binding.c.setTextColor(getResources().getColor(R.color.color_999999));
        binding.c.setClickable(false);
        // Emits 0 through 59, the first at once and then one per second, so the label counts 59
        // down to 1 and the 60th emission, about 59 seconds in, restores the button.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Example: aLong 0 gives 59, aLong 58 gives 1, and aLong 59 gives 0, the
                        // only value that re-enables the button and resets its text and colour.
                        Long lastTime = 59 - aLong;
                        if (0 == lastTime) {
                            binding.c.setClickable(true);
                            binding.c.setTextColor(getResources().getColor(R.color.color_8b5cff));
                            binding.c.setText("获取验证码");
                        } else {
                            binding.c.setText(lastTime + "秒后重新获取");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        cancelCountdown();
                    }
                });
    }

    public void cancelCountdown() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
