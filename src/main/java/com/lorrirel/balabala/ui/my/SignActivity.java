/*
 * Edits the personal signature. On save, the trimmed text, if not empty, is posted on EventBus
 * with code 3345 and the screen closes. Unlike the nickname screen, it neither pre-fills the field
 * nor writes to UserInfoHolder.
 */
package com.lorrirel.balabala.ui.my;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.base.BaseActivity;

import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.SignBinding;
import org.greenrobot.eventbus.EventBus;

public class SignActivity extends BaseActivity implements View.OnClickListener {
    public SignBinding binding;

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {

        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil treats as too fast are ignored, so a double tap cannot post the
        // event twice.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.tv_save:
                String signature = binding.etSign.getText().toString().trim();
                // Empty or whitespace-only input is rejected with a toast. No length limit is
                // checked here, unlike the nickname's 2 to 6 characters.
                if (TextUtils.isEmpty(signature)) {
                    ToastUtils.showShort("请编辑个性签名");
                    return;
                }
                // Code 3345 carries the new signature; this activity stores nothing itself, so
                // saving depends on whoever receives the event.
                EventBus.getDefault().post(new EventMessage(3345, signature));
                finish();
                break;
        }
    }
}
