/*
 * Second step of ID-card authentication. It takes the certify response forwarded by
 * RealNameAuthOneActivity, runs the face check with its certify id, and asks the server for the
 * final result. A passing face check shows a loading dialog and calls queryCertifyResult with the
 * id, number and name carried in that response. The reply comes back through certifyResultLiveData
 * to handleResult. On a 200 result the ID number is cached in UserInfoHolder and event 3357 is
 * posted so that step one closes as well.
 */
package com.lorrirel.balabala.ui.my.auth;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;

import unnamed.ActivityRealNameAuthTwoBinding;
import unnamed.ApiResponse;
import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.BaseResponse;
import unnamed.RealNameAuthViewModel;
import unnamed.UserInfoHolder;

public class RealNameAuthTwoActivity extends BaseActivity implements View.OnClickListener {

    public ActivityRealNameAuthTwoBinding binding;

    public RealNameAuthViewModel viewModel;

    /**
     * initData replaces this instance with the intent extra; the initial object only fills the
     * field until then.
     */
    public ApiResponse certifyResult = new ApiResponse();
    public String certifyId;

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(RealNameAuthViewModel.class);

        Intent intent = getIntent();
        // The extra is required: the chain of calls down to getCertifyId assumes the step-one
        // intent carried a response with data and a result object.
        certifyResult = (ApiResponse) intent.getSerializableExtra("CertifyId");
        certifyId = certifyResult.getData().getResultObject().getCertifyId();

        viewModel.certifyResultLiveData.observe(this, response -> {
            handleResult(response);
        });

    }

    private void handleResult(BaseResponse response) {
        // finish runs before the code check, so this screen closes on every result, and step one
        // remains open whenever the result is not 200.
        dismissLoading();
        finish();
        if (response.getCode() == 200) {
            // MyAuthActivity masks and displays this cached number.
            UserInfoHolder.getInstance().getData().setIdCard(certifyResult.getData().getCode());
            EventBus.getDefault().post(new EventMessage(3357));
        }
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name_auth_two);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.submitButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = v.getId();

        if (id == R.id.verify_button) {
            ZIMFacadeBuilder.create(mContext).verify(certifyId, true, new ZIMCallback() {

                @Override
                public boolean response(ZIMResponse response) {
                    // Only SDK code 1000 queries the server. Any other code closes the screen with
                    // a failure toast and leaves step one visible for another try.
                    if (1000 == response.code) {
                        showLoading("认证中");
                        viewModel.queryCertifyResult(certifyId, certifyResult.getData().getCode(),
                                certifyResult.getData().getName());
                    } else {
                        finish();
                        ToastUtils.showShort("认证失败");
                    }
                    return true;
                }

            });
        } else if (id == R.id.back_button) {
            finish();
        }
    }
}
