/*
 * Notice page shown before account deletion: it inflates the image_text layout, lets the title
 * text scroll within its own bounds, and finishes when the icon is tapped.
 */
package com.lorrirel.balabala.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;

import unnamed.ImageTextBinding;

/**
 * 注销账号注意事项
 */
public class AccountCancelAgreementActivity extends BaseActivity {
    public ImageTextBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountCancelAgreementActivity.class));
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.image_text);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // ScrollingMovementMethod lets the TextView scroll its content when the text is taller
        // than the view, without a surrounding ScrollView.
        binding.title.setMovementMethod(ScrollingMovementMethod.getInstance());

        binding.icon.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initData() {

    }

    private void onBackClicked(View v) {
        finish();
    }

}
