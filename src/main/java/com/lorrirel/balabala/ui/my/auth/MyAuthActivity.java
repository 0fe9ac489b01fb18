/*
 * Shows the user's status for two checks, an avatar face match and an ID card, and opens the
 * screen that performs each one. onResume queries the open status from ApiClient every time the
 * screen comes back, so after returning from AuthAvatarActivity or RealNameAuthOneActivity the
 * rows show the latest server state. A check that has passed gets the true icon and its row is
 * hidden. A check that has not passed gets the false icon and shows the row the user taps to start
 * it. The activity registers with EventBus in initData and unregisters in onDestroy.
 */
package com.lorrirel.balabala.ui.my.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.lorronor.api_utils.utils.LogUtil;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityMyAuthBinding;
import unnamed.ApiClient;
import unnamed.AuthStatusResponse;
import androidx.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.MaskUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserInfoHolder;

public class MyAuthActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAuthActivity.class));
    }

    public ActivityMyAuthBinding binding;

    @Override
    public void initData() {
        // This registration is paired with the unregister in onDestroy, and the subscriber method
        // below needs it to receive EventMessage posts on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initLayout() {
        BarUtils.transparentStatusBar(getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_auth);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.avatarAuthRow.setOnClickListener(this);
        binding.idCardAuthRow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = v.getId();

        // Each row opens its own flow, and a click on any id not listed here is ignored.
        if (id == R.id.avatar_auth_row) {
            AuthAvatarActivity.start(this);
        } else if (id == R.id.id_card_auth_row) {
            RealNameAuthOneActivity.start(this);
        } else if (id == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        message.getType();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The query runs on every resume rather than once, so the statuses refresh after a child
        // auth screen finishes.
        ApiClient.getInstance().queryOpenStatus(new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtil.d(data);
                // The reply arrives as raw JSON that is logged and then parsed here. A code other
                // than 200 returns early and leaves every view as it was.
                AuthStatusResponse response = JsonUtils2.fromJson(data, AuthStatusResponse.class);
                if (response.getCode() != 200) {
                    return;
                }

                // 实名头像
                if (response.getData().getIsReal() == 1) {
                    // An isReal value of 1 counts as passed. Any other value shows the row so the
                    // user can start avatar verification.
                    binding.avatarStatusIcon.setImageResource(R.mipmap.ic_auth_true);
                    binding.avatarAuthRow.setVisibility(View.GONE);
                    binding.avatarStatusText.setText("头像是用户本人照片，已通过人脸比对");
                } else {
                    binding.avatarStatusIcon.setImageResource(R.mipmap.ic_auth_false);
                    binding.avatarAuthRow.setVisibility(View.VISIBLE);
                    binding.avatarStatusText.setText("通过人脸对比识别头像是否用户本人");
                }

                // 居民身份证
                if (response.getData().isIsKyc()) {
                    binding.idCardStatusIcon.setImageResource(R.mipmap.ic_auth_true);
                    // The ID number comes from cached user info, not from this response. MaskUtils
                    // masks it with arguments 1 and 1 before display. RealNameAuthTwoActivity
                    // stores this number in the cache after a successful check.
                    String mask = MaskUtils.mask(UserInfoHolder.getInstance().getData().getIdCard(),1,1);
                    binding.idCardStatusText.setText("已认证居民身份证：" + mask);
                    binding.idCardAuthRow.setVisibility(View.GONE);
                } else {
                    binding.idCardStatusIcon.setImageResource(R.mipmap.ic_auth_false);
                    binding.idCardStatusText.setText("使用用户居民身份证进行认证");
                    binding.idCardAuthRow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });

    }
}
