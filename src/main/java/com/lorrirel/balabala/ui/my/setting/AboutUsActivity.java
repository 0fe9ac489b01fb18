/*
 * Shows the app name and a "V"-prefixed version on an about page, and routes taps. Back finishes
 * the page, the agreement and privacy rows open their web pages in WebViewActivity, and the wx row
 * asks the MineViewModel to send its request. The wx case in onClick relies on viewModel having
 * been set by initData.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.rewrite.mine.WebViewActivity;
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel;

import unnamed.AboutUsBinding;
import unnamed.ChatLauncher;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Obtained through ViewModelProvider, so the same instance is returned to this activity across
     * configuration changes.
     */
    public MineViewModel viewModel;
    public AboutUsBinding binding;

    /**
     * A plain intent with no extras; the page reads everything it shows from ChatLauncher and its
     * layout.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    public void initLayout() {
        // DataBindingUtil.setContentView already installs the inflated layout, and the next line
        // sets the same root view again.
        binding = DataBindingUtil.setContentView(this, R.layout.about_us);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.appNameText.setText(ChatLauncher.getAppName(mContext));
        binding.versionText.setText("V" + ChatLauncher.getVersionName(mContext));

        // 用户协议
        binding.userAgreementView.setOnClickListener(this);
        // 隐私协议
        binding.privacyView.setOnClickListener(this);
        binding.wxView.setOnClickListener(this);
    }

    /**
     * Resource ids are not constants in library modules, so this annotation silences the lint
     * check on switching over them.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.user_agreement_view:
                // 用户协议
                WebViewActivity.actionStart(mContext, "https://www.company.example/yyuser.html");
                break;
            case R.id.privacy_view:
                // 隐私政策
                WebViewActivity.actionStart(mContext, "https://www.company.example/yyprivacy.html");
                break;
            case R.id.wx_view:
                viewModel.sendWxServer(mContext);
                break;
        }
    }
}
