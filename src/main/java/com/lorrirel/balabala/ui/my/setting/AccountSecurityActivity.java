/*
 * Account security page that shows the user's masked phone number and routes taps. The real-name
 * row opens RealNameAuthActivity unless the cached user already has both an ID card number and a
 * name, in which case it toasts that the user is verified. The view ids compared in onClick come
 * from the imported easeui R class.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity;

import unnamed.AccountSecurityBinding;
import unnamed.FastClickUtil;
import unnamed.UserInfoHolder;

/**
 * 账号安全设置
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    public AccountSecurityBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountSecurityActivity.class));
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accountsecurity);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.realNameItem.setOnClickListener(this);
        binding.changePasswordItem.setOnClickListener(this);
        binding.changePhoneItem.setOnClickListener(this);

        String userPhone = UserInfoHolder.getInstance().getData().getPhone();
        // Keeps the first three characters and everything from index 7 on, with four stars in
        // between. For example, 12345678901 becomes 123****8901. The phone must have at least 7
        // characters or substring throws.
        binding.phoneText.setText(userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.back_view) {
            finish();
        } else if (id == R.id.realNameItem) {
            // The user counts as verified only when both fields are non-empty; if either is empty,
            // the auth page opens.
            if (!TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getIdCard()) && !TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getName())) {
                ToastUtils.showShort("您已经是认证用户啦");
            } else {
                RealNameAuthActivity.start(mContext);
            }
        } else if (id == R.id.tv_cancel) {
            // This case only hides the cancel view; the page stays open.
            binding.cancelView.setVisibility(View.GONE);
        }
    }
}
