/*
 * Lets the user confirm that their profile avatar is a photo of themselves by running a
 * face-verification round trip. Clicking submit reads device meta info from ZIMFacade and asks
 * RealNameAuthViewModel for a certify id. The avatarCertifyLiveData observer then starts the face
 * check with that id, and a passing check calls bindAvatar with the same id. The
 * avatarBindLiveData observer closes the screen on a 200 reply after posting event 3356, or shows
 * the server message otherwise. initData uses binding and viewModel, which are created in
 * initLayout, so initLayout must run first.
 */
package com.lorrirel.balabala.ui.my.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.BaseUserInfoBean;

import unnamed.ActivityAuthAvatarBinding;
import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.ImageLoader;
import unnamed.RealNameAuthViewModel;
import unnamed.UserInfoHolder;

public class AuthAvatarActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthAvatarActivity.class));
    }

    public ActivityAuthAvatarBinding binding;
    public RealNameAuthViewModel viewModel;

    @Override
    public void initData() {
        // The current avatar is loaded only when cached user info exists; with no data the image
        // view is left untouched.
        BaseUserInfoBean.DataBean userInfo = UserInfoHolder.getInstance().getData();
        if (userInfo != null) {
            ImageLoader.getInstance().loadImage(this, userInfo.getHandImage(), binding.avatarImage);
        }

        // Each certify response starts a new verification, and the same certify id is later passed
        // to bindAvatar, which ties the bind to this verification.
        viewModel.avatarCertifyLiveData.observe(this, response -> {
            ZIMFacadeBuilder.create(this).verify(response.getData().getCertifyId(), true, new ZIMCallback() {
                @Override
                public boolean response(ZIMResponse zimResponse) {
                    // Only SDK code 1000 leads to binding. Any other code leaves the screen open
                    // and shows a toast asking the user to check that the avatar is really them.
                    // The callback returns true in every case.
                    if (1000 == zimResponse.code) {
                        viewModel.bindAvatar(response.getData().getCertifyId());
                    } else {
                        ToastUtils.showShort("请确认当前头像是否为本人真实照片");
                    }
                    return true;
                }
            });
        });

        viewModel.avatarBindLiveData.observe(this, response -> {
            if (response.getCode() != 200) {
                ToastUtils.showShort(response.getMsg());
            } else {
                // The event is posted before finish so that subscribers learn the avatar was bound
                // while this screen is still alive.
                EventBus.getDefault().post(new EventMessage(3356));
                AuthAvatarActivity.this.finish();
            }
        });
    }

    @Override
    public void initLayout() {
        BarUtils.transparentStatusBar(getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_avatar);
        viewModel = new ViewModelProvider(this).get(RealNameAuthViewModel.class);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.btnSubmit.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so a double tap does not send two certify requests.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.submit_button:
                // Meta info is read fresh on each submit. The reply to requestAvatarCertify
                // arrives through avatarCertifyLiveData.
                String metaInfo = ZIMFacade.getMetaInfos(this);
                viewModel.requestAvatarCertify(metaInfo);
                break;
        }
    }

}
