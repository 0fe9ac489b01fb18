/*
 * Runs the phone-number step of login. The user types an 11-digit number and accepts the user
 * agreement, and requestVerifyCode asks the server to send a code before opening
 * VerifycodeActivityRe with that number. Agreement is given by ticking cbAgree, by tapping the
 * agreement text, or by confirming a ConfirmDialog, which ticks the box and continues through
 * agreeAndLogin. initData also builds the clickable agreement text, shows a notice when launched
 * with a "type" extra, and two seconds later reads install parameters to pick up an invite code.
 * btnNext's clickable state is shared by the text watcher and the request callbacks.
 */
package com.lorrirel.balabala.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorronor.api_utils.utils.LogUtil;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.rewrite.mine.WebViewActivity;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import unnamed.HttpCallback;
import unnamed.ApiClient;
import unnamed.TipDialog;
import unnamed.ConfirmDialog;
import unnamed.SharedViewModel;
import unnamed.UserInfoHolder;
import unnamed.ActivityLoginBinding;
import unnamed.BaseResponse;
import unnamed.JsonUtils2;

/**
 * 用户登录界面，支持手机号登录和用户协议确认流程
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public ActivityLoginBinding binding;
    public SpannableStringBuilder agreementText = new SpannableStringBuilder();
    public TipDialog tipDialog;

    /**
     * 用户同意协议并登录
     */
    private void agreeAndLogin(String phone) {
        // Ticking the box first means a later tap on the button goes straight to the request
        // instead of showing the dialog again.
        binding.cbAgree.setChecked(true);
        requestVerifyCode(phone);
    }

    /**
     * 启动登录Activity
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the existing task, so back from the login
        // screen cannot return to screens opened before it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        new ViewModelProvider(this).get(SharedViewModel.class).reset();

        // 构建协议文本
        agreementText.append("同意即代表您仔细阅读《用户协议》和《隐私条款》，并同意相关协议");
        // Offsets 10–16 and 17–23 cover the two bracketed titles: 《 is at index 10 and 》 at 15,
        // the next 《 at 17 and 》 at 22, with each end exclusive. Editing the sentence means moving
        // all four spans.
        agreementText.setSpan(new ForegroundColorSpan(Color.parseColor("#675ce6")), 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(Color.parseColor("#675ce6")), 17, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置协议文本点击跳转
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.actionStart(mContext, "https://www.host.example/yyuser.html");
            }
        };

        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.actionStart(mContext, "https://www.host.example/yyprivacy.html");
            }
        };

        agreementText.setSpan(span1, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(span2, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps; the view's own click
        // listener reaches onClick, which toggles the checkbox.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(agreementText);
        binding.tvAgreement.setOnClickListener(this);

        // 检查是否需要显示提示对话框（被踢下线情况）
        if (getIntent().hasExtra("type")) {
            Dialog dialog = tipDialog;
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    tipDialog.dismiss();
                }
            } else {
                tipDialog = new TipDialog(mContext, "提示", "您的账号已在其他设备登录", "确定", null);
                tipDialog.show();
            }
        }

        // 延迟获取安装参数中的邀请码
        binding.btnNext.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs two seconds after setup. UserInfoHolder.inviteCode is set from the URI's
                // "inviteCode" query parameter only when both the parameter map and the URI string
                // are non-empty; onLink and onError only log.
                MobclickLink.getInstallParams(LoginActivity.this, false, new UMLinkListener() {
                    @Override
                    public void onInstall(HashMap<String, String> paramMap, Uri uri) {
                        LogUtil.d(uri.toString());
                        if (!paramMap.isEmpty() && !uri.toString().isEmpty()) {
                            UserInfoHolder.inviteCode = uri.getQueryParameter("inviteCode");
                        }
                    }

                    @Override
                    public void onLink(String link, HashMap<String, String> paramMap) {
                        LogUtil.d(link);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        LogUtil.d(errorMsg);
                    }
                });
            }
        }, 2000);
    }

    @Override
    public void initLayout() {
        // The status and navigation bars are made transparent before the layout is set.
        BarUtils.transparentStatusBar(this);
        BarUtils.transparentNavBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.btnNext.setOnClickListener(this);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change that leaves the text at 11 characters or fewer re-enables the button.
                // Nothing here disables it, so the real length check happens only in onClick.
                if (binding.etPhone.getText().length() <= 11) {
                    binding.btnNext.setBackgroundResource(R.drawable.bg_btn_enabled);
                    binding.btnNext.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tvAgreement) {
            binding.cbAgree.setChecked(!binding.cbAgree.isChecked());

        } else if (id == R.id.btnNext) {
            String phone = binding.etPhone.getText().toString().trim();
            // Only a trimmed length of exactly 11 passes. With the box unticked, the number is
            // captured in the dialog's callback and used if the user agrees.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                return;
            }

            if (binding.cbAgree.isChecked()) {
                requestVerifyCode(phone);
            } else {
                new ConfirmDialog(mContext, () -> {
                    // 用户同意协议后提交
                    agreeAndLogin(phone);
                }).show();
            }
        }
    }


    /**
     * 发送验证码请求
     *
     * @param phone 手机号
     */
    public void requestVerifyCode(String phone) {
        // Disabled before the request and re-enabled once the request finishes, or by a later
        // text edit.
        binding.btnNext.setBackgroundResource(R.drawable.bg_btn_disabled);
        binding.btnNext.setClickable(false);
        // On a 200 code, VerifycodeActivityRe opens with the number in the "phone" extra while
        // this screen stays in the stack; any other code shows the server's message. onFinish
        // restores the button.
        ApiClient.getInstance().queryWorkDetail(phone, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String json, String message) {

                BaseResponse baseResponse = JsonUtils2.fromJson(json, BaseResponse.class);

                if (baseResponse.getCode() != 200) {
                    ToastUtils.showShort(baseResponse.getMsg());
                    return;
                }

                Intent intent = new Intent(mContext, VerifycodeActivityRe.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
            }

            @Override
            public void onFinish() {
                binding.btnNext.setBackgroundResource(R.drawable.bg_btn_enabled);
                binding.btnNext.setClickable(true);
            }
        });

    }

}
