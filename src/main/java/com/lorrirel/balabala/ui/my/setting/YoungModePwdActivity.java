/*
 * Collects the teen-mode password, branching on the "teenState" extra given to start. When it is
 * "1", one entry of at least four characters is sent through fetchTransferRecords. Otherwise the
 * first entry is stored, the field is cleared for confirmation, and a matching second entry goes
 * to bindAccount with the stored userId. Results on withdrawResult and transferResult post event
 * 3362 with "0" or "1" and close the screen. Because the activity subscribes to 3362 itself, the
 * same event from YoungModeForgetPwdActivity also closes it.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountViewModel;
import unnamed.BaseResponse;
import unnamed.EventMessage;
import unnamed.YoungModePwdBinding;

/**
 * 青少年模式密码
 */
public class YoungModePwdActivity extends BaseActivity implements View.OnClickListener {
    public AccountViewModel viewModel;
    /**
     * Holds the first entry while the user confirms it; it is never cleared here, so after a
     * mismatch each further entry is compared against the same first value.
     */
    public String firstPassword;
    public String confirmPassword;
    public YoungModePwdBinding binding;
    /**
     * Only "1" is checked; null, empty or any other value takes the set-password path.
     */
    public String teenState; //0关 1开

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        viewModel.withdrawResult.observe(this, this::onTeenModeOff);
        viewModel.transferResult.observe(this, this::onTeenModeOn);

        // Writes to binding, so it relies on initLayout having run; c is made visible only in the
        // "1" case.
        if (!TextUtils.isEmpty(teenState) && teenState.equals("1")) {
            binding.e.setText("请输入密码");
            binding.c.setVisibility(View.VISIBLE);
        } else {
            binding.e.setText("设置独立密码开启青少年模式");
        }
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.young_mode_pwd);
    }

    @Override
    public void initView() {
        binding.b.setOnClickListener(this);
        binding.c.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        binding.a.setOnTextChangeListener(this::updateSubmitButton);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                //忘记密码
                YoungModeForgetPwdActivity.start(this);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_finish:
                String password = binding.a.getText().toString();
                // Entries shorter than four characters are ignored without feedback, on both
                // paths.
                if (TextUtils.isEmpty(password) || password.length() < 4) return;
                if (!TextUtils.isEmpty(teenState) && teenState.equals("1")) {
                    viewModel.fetchTransferRecords(password);
                } else {
                    if (TextUtils.isEmpty(firstPassword)) {
                        firstPassword = password;
                        binding.e.setText("确认密码");
                        // Clearing the field lets the same input collect the confirmation, and the
                        // next tap takes the else branch because firstPassword is now set.
                        binding.a.setText(null);
                        binding.d.setText("确认");
                    } else {
                        confirmPassword = password;
                        if (!TextUtils.isEmpty(firstPassword) && !TextUtils.isEmpty(confirmPassword) && firstPassword.equals(confirmPassword)) {
                            viewModel.bindAccount(SPUtils.getInstance("balabala").getString("userId"), password);
                        } else {
                            ToastUtils.showShort("两次密码不一致");
                        }
                    }
                }
                break;
        }
    }

    private void onTeenModeOff(BaseResponse response) {
        //关闭青少年模式
        finish();
        EventBus.getDefault().post(new EventMessage(3362, "0"));
    }

    private void onTeenModeOn(BaseResponse response) {
        //开启青少年模式
        finish();
        EventBus.getDefault().post(new EventMessage(3362, "1"));
    }

    /**
     * Finishes on any 3362 event whatever its payload, including the ones this activity posts
     * right after its own finish call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        if (message.getCode() == 3362) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is in place before any base-class setup
        // starts.
        teenState = getIntent().getStringExtra("teenState");
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it onEventMainThread would never run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void start(Context context, String teenState) {
        Intent intent = new Intent(context, YoungModePwdActivity.class);
        intent.putExtra("teenState", teenState);
        context.startActivity(intent);
    }

    /**
     * Listener for the password field: enable decides both clickability and background, so a
     * blocked button also looks blocked; text is not used.
     */
    private void updateSubmitButton(String text, boolean enable) {
        if (enable) {
            binding.d.setClickable(true);
            binding.d.setBackgroundResource(R.drawable.character_air_25086dff);
        } else {
            binding.d.setClickable(false);
            binding.d.setBackgroundResource(R.drawable.noselect_25159);
        }
    }
}
