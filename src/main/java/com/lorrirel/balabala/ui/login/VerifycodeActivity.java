/*
 * Shows a verification-code screen for a phone number passed in the launching Intent, and limits
 * how often a new code can be requested by running a countdown. On entry it disables the send
 * button and starts the countdown at once. When the countdown reaches zero the button becomes
 * clickable again. A tap then calls requestCode, which restarts the countdown only after a
 * response with code 200. The binding created in initLayout is used by every callback, and the two
 * Disposable fields hold the running timer and request so that onDestroy can stop them.
 */
package com.lorrirel.balabala.ui.login;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lorronor.api_utils.R;
import com.lorrirel.balabala.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import androidx.databinding.DataBindingUtil;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.BaseResponse;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.VerifycodeBinding;

public class VerifycodeActivity extends BaseActivity implements View.OnClickListener {

    public VerifycodeBinding binding;
    public String phone = "";
    /**
     * Set in the timer's onSubscribe, so each startCountdown call replaces it with the newest
     * timer.
     */
    public Disposable timerDisposable;
    /**
     * Set when the code request subscribes, which lets onDestroy cancel a request still in flight.
     */
    public Disposable requestDisposable;

    @Override
    public void initData() {
        // Without a phone extra there is no number to send a code to, so the screen closes
        // immediately.
        if (getIntent() != null && getIntent().hasExtra("phone")) {
            phone = getIntent().getStringExtra("phone");
            binding.phoneText.setText(phone);
            binding.sendButton.setBackgroundResource(R.drawable.bg_btn_disabled);
            binding.sendButton.setClickable(false);
            // No request is made here, so the first request from this screen is only possible
            // after the countdown runs out.
            startCountdown();
        } else {
            finish();
        }
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verifycode);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.sendButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too fast are ignored, so a quick double tap does not
        // send two requests.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.send_button:
                requestCode();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing both stops a late countdown tick or a late response from touching the binding
        // after the activity is destroyed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    public void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    public void requestCode() {
        ApiClient.getInstance().queryWorkDetail(phone, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                requestDisposable = d;
            }

            @Override
            public void onSuccess(String response, String msg) {
                BaseResponse baseResponse = JsonUtils2.fromJson(response, BaseResponse.class);
                // Any code other than 200 shows the server message and does not restart the
                // countdown, so the button stays clickable for an immediate retry.
                if (baseResponse.getCode() != 200) {
                    ToastUtils.showShort(baseResponse.getMsg());
                    return;
                }
                ToastUtils.showShort("验证码发送成功");
                startCountdown();
            }

            @Override
            public void onFinish() {

            }
        });

    }

    // 60秒倒计时，结束后可重新获取验证码
    public void startCountdown() {
        // Emits 0 through 59, the first at once and then one per second, on an io thread. Results
        // are delivered on the main thread because the handlers change views.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Turns the tick into seconds left: tick 0 shows 59, tick 58 shows 1, and
                        // the last tick, 59, gives 0, which hides the text and enables the button.
                        Long time = 59 - aLong;
                        if (0 == time) {
                            binding.countdownText.setVisibility(View.GONE);
                            binding.sendButton.setBackgroundResource(R.drawable.bg_btn_enabled);
                            binding.sendButton.setClickable(true);
                        } else {
                            binding.countdownText.setVisibility(View.VISIBLE);
                            binding.sendButton.setBackgroundResource(R.drawable.bg_btn_disabled);
                            binding.sendButton.setClickable(false);
                            binding.countdownText.setText("" + time + "后重新获取");
                        }
                    }

                    @Override
                    public void onError(Throwable exception) {
                    }

                    @Override
                    public void onComplete() {
                        // Completion comes after the last tick, so the button is already enabled
                        // when this disposes the timer.
                        cancelTimer();
                    }
                });
    }

}
