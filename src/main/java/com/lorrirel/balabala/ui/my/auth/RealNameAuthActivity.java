/*
 * Entry screen for real-name authentication. Taps on the title open the ID-card flow in
 * RealNameAuthOneActivity, and taps on the subtitle open a support page in WebViewActivity. It
 * keeps no state: initData is empty and all the work happens in onClick.
 */
package com.lorrirel.balabala.ui.my.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.rewrite.mine.WebViewActivity;

import androidx.databinding.DataBindingUtil;
import unnamed.FastClickUtil;
import unnamed.IconTitleBinding;

public class RealNameAuthActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RealNameAuthActivity.class));
    }

    public IconTitleBinding binding;

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name_auth);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.icon.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are ignored, so a double tap cannot open two copies of the next
        // screen.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = v.getId();

        // Only the title, subtitle and back ids lead anywhere; a click on any other view falls
        // through with no effect.
        if (id == R.id.title) {
            RealNameAuthOneActivity.start(mContext);
        } else if (id == R.id.subtitle) {
            WebViewActivity.actionStart(mContext, "http://support.example/index/index?code=YOUR_SERVICE_CODE");
        } else if (id == R.id.back_button) {
            finish();
        }
    }


}
