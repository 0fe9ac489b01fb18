/*
 * Hosts the login screen: initView places a LoginFragment into the fl_container of a plain
 * container layout, and getLayoutId makes the status and navigation bars transparent.
 */
package com.lorrirel.balabala.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.mychat.section.base.BaseInitActivity;

import unnamed.LoginFragment;
import unnamed.SharedViewModel;

public class VerifycodeActivityRe extends BaseInitActivity {
    @Override
    public void initData() {
        super.initData();
        // 获取ViewModel实例
        SharedViewModel viewModel = new ViewModelProvider(this).get(SharedViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //添加登录功能fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new LoginFragment())
                .commit();
    }

    @Override
    public int getLayoutId() {
        // The bar changes are a side effect of returning the layout id, so they are applied each
        // time this method is called.
        BarUtils.transparentStatusBar(this);
        BarUtils.transparentNavBar(this);
        return R.layout.base_container;
    }

    @Override
    public void bindView(View view) {

    }
}
