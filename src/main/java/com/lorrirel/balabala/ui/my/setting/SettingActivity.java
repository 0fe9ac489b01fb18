/*
 * Main settings menu. Each row opens its own screen, while clearing the cache and logging out are
 * handled here. The cache size from CacheManager is shown on load. Logout goes through a
 * ConfirmDialog; on confirm it drops the cached user, clears the session and opens LoginActivity.
 * FastClickUtil drops taps that come too soon after the previous one.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.ui.login.LoginActivity;

import unnamed.CacheManager;
import unnamed.ChatLauncher;
import unnamed.ConfirmDialog;
import unnamed.FastClickUtil;
import unnamed.SessionManager;
import unnamed.SettingBinding;
import unnamed.UserInfoHolder;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public SettingBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void initData() {
        // An empty cache size string shows the same cleared label that clearing the cache sets.
        binding.versionText.setText("V" + ChatLauncher.getVersionName(mContext));
        String cacheSize = new CacheManager().getCacheSize(mContext);
        if (TextUtils.isEmpty(cacheSize)) {
            binding.cacheSizeText.setText("已清理");
        } else {
            binding.cacheSizeText.setText(cacheSize);
        }
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.setting);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.aboutUsItem.setOnClickListener(this);
        binding.accountSecurityItem.setOnClickListener(this);
        binding.accountCancelItem.setOnClickListener(this);
        binding.blackListItem.setOnClickListener(this);
        binding.clearCacheItem.setOnClickListener(this);
        binding.feedbackItem.setOnClickListener(this);
        binding.privacySettingItem.setOnClickListener(this);
        // 青少年模式
        binding.youngModeItem.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
        binding.gradeTipsItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The guard covers every row, including back and logout.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.account_security_item:
                // 账号安全设置
                AccountSecurityActivity.start(mContext);
                break;
            case R.id.account_cancel_item:
                // 注销账号
                AccountCancelActivity.start(mContext);
                break;
            case R.id.black_list_item:
                // 黑名单
                BlackListActivity.start(mContext);
                break;
            case R.id.clear_cache_item:
                // 清除缓存
                CacheManager cacheManager = new CacheManager();
                cacheManager.clearCache(mContext);
                // The label is set directly instead of asking CacheManager for the size again.
                binding.cacheSizeText.setText("已清理");
                break;
            case R.id.feedback_item:
                // 意见反馈
                FeedBackActivity.start(mContext);
                break;
            case R.id.privacy_setting_item:
                // 隐私设置
                startActivity(new Intent(mContext, PrivacySettingActivity.class));
                break;
            case R.id.young_mode_item:
                // 青少年模式
                YoungModeActivity.start(mContext);
                break;
            case R.id.grade_tips_item:
                // 等级说明
                GradeTipsActivity.start(mContext);
                break;
            case R.id.about_us_item:
                // 关于我们
                AboutUsActivity.start(mContext);
                break;
            case R.id.logout_button:
                showLogoutDialog();
                break;
        }
    }

    /**
     * 显示退出提示框
     */
    public final void showLogoutDialog() {
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        // The title and cancel texts come from easeui resources, and the logout button text from
        // the app's own.
        dialog.setContent(getString(com.hyphenate.easeui.R.string.dialog_title), "确定要退出吗？", getString(R.string.logout), getString(com.hyphenate.easeui.R.string.cancel));
        dialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onCancel(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onConfirm(AlertDialog alertDialog) {
                alertDialog.dismiss();
                // Same sign-out sequence as the success branch of
                // AccountCancelActivity.confirmCancel.
                UserInfoHolder.setUserInfo(null);
                SessionManager.clearSession();
                LoginActivity.start(mContext);
            }
        });
        dialog.show();
    }
}
