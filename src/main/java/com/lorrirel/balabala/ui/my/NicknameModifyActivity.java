/*
 * Edits the user's nickname. initData pre-fills the field from the cached UserInfoHolder data. On
 * save, the trimmed input is validated, written back into that cached user info, and broadcast on
 * EventBus with code 3343 before the screen closes.
 */
package com.lorrirel.balabala.ui.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.base.BaseActivity;

import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.NicknameBinding;
import unnamed.UserInfoHolder;
import org.greenrobot.eventbus.EventBus;

public class NicknameModifyActivity extends BaseActivity implements View.OnClickListener {

    public NicknameBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NicknameModifyActivity.class));
    }


    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nicknamemodify);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Requires UserInfoHolder to already hold user data, since getData() is dereferenced
        // directly.
        binding.etNickname.setText(UserInfoHolder.getUserInfo().getData().getUserName());
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil treats as too fast are dropped, so a double tap cannot post the
        // event twice.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.tv_save:

                String name = binding.etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入合法的昵称");
                    return;
                }
                // The trimmed name must be 2 to 6 characters. For example, "A" is rejected and
                // "Alice" is accepted; empty input gets its own toast above.
                if (name.length() < 2 || name.length() > 6) {
                    ToastUtils.showShort("请输入正确的昵称");
                    return;
                }
                // 发通知
                UserInfoHolder.getUserInfo().getData().setUserName(name);
                // The cached user info is already updated when this event is posted.
                EventBus.getDefault().post(new EventMessage(3343, name));


                finish();
                break;
        }
    }
}
