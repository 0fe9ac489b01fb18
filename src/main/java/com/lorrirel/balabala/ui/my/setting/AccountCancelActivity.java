/*
 * Account deletion screen. The agreement row opens AccountCancelAgreementActivity, and the submit
 * case shows an XPopup confirm dialog whose confirm action calls confirmCancel. confirmCancel asks
 * ApiClient to delete the account. If the response body parses to code 200, it clears the cached
 * user info and session and opens LoginActivity; any other code shows the server message.
 * FastClickUtil drops taps that arrive too soon after the previous one.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.core.dialog.AlertDialog;
import com.lorrirel.balabala.ui.login.LoginActivity;
import com.lxj.xpopup.XPopup;

import io.reactivex.disposables.Disposable;
import unnamed.AccountCancelBinding;
import unnamed.ApiClient;
import unnamed.BaseResponse;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.SessionManager;
import unnamed.UserInfoHolder;

/**
 * 账号注销
 */
public class AccountCancelActivity extends BaseActivity implements View.OnClickListener {

    public AccountCancelBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountCancelActivity.class));
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.account_cancel);
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.agreementItem.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The guard covers every case, so a double tap cannot open two dialogs or two agreement
        // pages.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.agreement_item:
                // 注销前必看
                AccountCancelAgreementActivity.start(mContext);
                break;
            case R.id.submit_button:
                // 申请注销账号
                new XPopup.Builder(mContext).
                        asCustom(new AlertDialog(mContext, "提示", "确定注销账号？", view -> confirmCancel(view)))
                        .show();
                break;
        }
    }

    /**
     * Callback for the confirm dialog, receiving the dialog's clicked view. Once the backend has
     * removed the account, it signs out as the settings' logout does.
     */
    public static void confirmCancel(View view) {
        // The method is static and holds no activity reference; the context for LoginActivity
        // comes only from the view handed in.
        ApiClient.getInstance().cancelAccount(new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String t, String msg) {
                // Success is decided by the code inside the JSON body, not by reaching onSuccess.
                // For example, a body with code 500 only toasts msg and keeps the user signed in.
                if (JsonUtils2.fromJson(t, BaseResponse.class).getCode() == 200) {
                    UserInfoHolder.setUserInfo(null);
                    SessionManager.clearSession();
                    LoginActivity.start(view.getContext());
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
