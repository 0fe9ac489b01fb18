/*
 * Privacy settings page with one switch. Its initial state is read from the cached user info. Each
 * toggle writes the new value back to that cache and sends it through HomeViewModel.updateUser.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorronor.api_utils.global.UserInfoCache;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.rewrite.viewmodel.HomeViewModel;

import unnamed.PrivacySettingBinding;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BaseActivity implements View.OnClickListener {

    public HomeViewModel viewModel;
    public PrivacySettingBinding binding;

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding.secretarySwitch.setChecked(UserInfoCache.instance.getUserInfo().isSecretary());
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.privacy_setting);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.secretarySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The cache changes before the request is made, so the local value follows the switch
            // whatever the request result.
            UserInfoCache.instance.getUserInfo().setSecretary(isChecked);
            if (isChecked) {
                // The third argument carries the switch, 1 for on and 2 for off; the first two are
                // always passed as 0.
                viewModel.updateUser(0, 0, 1);
            } else {
                viewModel.updateUser(0, 0, 2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }

}
