/*
 * Teen mode page. teenState is read from the cached user: "1" shows the enabled image and labels
 * and hides the password button, and anything else shows the disabled ones. While the state is
 * "1", a back press finishes the page and calls SessionManager.exitTeenMode. An EventBus event
 * with code 3362 carries a new state, which is stored in the cached user and redrawn through
 * initData; a "0" state also closes the page. Registration happens in onCreate and is removed in
 * onDestroy.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.SessionManager;
import unnamed.UserInfoHolder;
import unnamed.YoungModeBinding;

/**
 * 青少年模式
 */
public class YoungModeActivity extends BaseActivity implements View.OnClickListener {

    public YoungModeBinding binding;
    public String teenState;

    public static void start(Context context) {
        context.startActivity(new Intent(context, YoungModeActivity.class));
    }

    @Override
    public void initData() {
        teenState = UserInfoHolder.getInstance().getData().getTeenState();
        // Only the exact string "1" counts as on; null, empty or any other value shows the off
        // state.
        if (!TextUtils.isEmpty(teenState) && teenState.equals("1")) {
            ImageLoader.getInstance().loadImage(this, R.mipmap.teenage0_img, binding.teenImage);
            binding.statusText.setText("青少年保护模式已开启");
            binding.toggleButton.setText("关闭青少年模式");
            binding.modifyPwdButton.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().loadImage(this, R.mipmap.teenage1_img, binding.teenImage);
            binding.statusText.setText("青少年保护模式未开启");
            binding.toggleButton.setText("开启青少年模式");
        }
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.young_mode);
    }

    @Override
    public void initView() {
        binding.modifyPwdButton.setOnClickListener(this);
        binding.toggleButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The literal comes first, so a null teenState is treated as off.
        if ("1".equals(teenState)) {
            finish();
            // finish() only schedules the close, so exitTeenMode still runs within this call.
            SessionManager.exitTeenMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.modify_pwd_button:
                // Hands the current teenState to the password screen.
                YoungModePwdActivity.start(this, teenState);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册 EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // 注销 EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 处理 EventBus 消息（主线程接收）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        switch (event.getCode()) {
            case 3362:
                teenState = event.getData().toString();
                // Stored in the cached user before initData runs, because initData reads the state
                // back from there.
                UserInfoHolder.getInstance().getData().setTeenState(teenState);
                initData();
                // For "0" the page closes; for any other value it stays open with the password
                // button hidden.
                if (teenState.equals("0")) {
                    finish();
                } else {
                    binding.modifyPwdButton.setVisibility(View.GONE);
                }
                break;
        }
    }

}
