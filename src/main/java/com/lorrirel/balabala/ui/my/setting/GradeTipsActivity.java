/*
 * Shows a fixed title and the grade_tips string resource in the grade_tips layout; tapping back
 * finishes the activity.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;

import androidx.databinding.DataBindingUtil;
import unnamed.GradeTipsBinding;

/**
 * 财富魅力等级说明
 */
public class GradeTipsActivity extends BaseActivity {

    public GradeTipsBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GradeTipsActivity.class));
    }

    @Override
    public void initData() {
        // Writes into binding, so the binding must already have been created by initLayout.
        binding.titleText.setText("财富魅力等级说明");
        binding.contentText.setText(getResources().getString(R.string.grade_tips));
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.grade_tips);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }
}
