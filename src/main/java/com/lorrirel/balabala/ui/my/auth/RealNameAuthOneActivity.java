/*
 * First step of ID-card authentication. It collects the user's name and ID number, sends them
 * through RealNameAuthViewModel together with the saved user id and the face SDK meta info, and
 * forwards the server's certify response to RealNameAuthTwoActivity. submit stores the typed name
 * and number in fields so the realNameCertifyLiveData observer can copy them into the response
 * before passing it on as the "CertifyId" extra. This screen stays open while step two runs and
 * closes when step two posts event 3357.
 */
package com.lorrirel.balabala.ui.my.auth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.face.api.ZIMFacade;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityRealNameAuthOneBinding;
import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.RealNameAuthViewModel;
import org.greenrobot.eventbus.Subscribe;

public class RealNameAuthOneActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RealNameAuthOneActivity.class));
    }

    public ActivityRealNameAuthOneBinding binding;
    public RealNameAuthViewModel viewModel;

    public String metaInfos;
    public String realName;
    public String idCard;

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(RealNameAuthViewModel.class);
        // Meta info is read once when the screen starts and reused for every submit.
        metaInfos = ZIMFacade.getMetaInfos(this);

        viewModel.realNameCertifyLiveData.observe(this, response -> {
            // The name and number are written into the response data so that step two can send
            // them to queryCertifyResult and cache the number. The response object travels as an
            // intent extra and is read back with getSerializableExtra, so its class must be
            // serializable.
            response.getData().setName(realName);
            response.getData().setCode(idCard);
            Intent intent = new Intent(RealNameAuthOneActivity.this, RealNameAuthTwoActivity.class);
            intent.putExtra("CertifyId", response);
            startActivity(intent);
        });
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name_auth_one);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // Registering here is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.submitButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        switch (message.getType()) {
            // RealNameAuthTwoActivity posts 3357 only after a 200 result, so this screen closes
            // only once the check has succeeded.
            case 3357:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = v.getId();

        if (id == R.id.submit_button) {
            submit();
        } else if (id == R.id.back_button) {
            finish();
        }
    }

    public final void submit() {
        // Both inputs are trimmed, so entries made only of spaces count as empty and are rejected
        // below. No check beyond emptiness is made on either value.
        idCard = binding.idCardInput.getText().toString().trim();
        realName = binding.realNameInput.getText().toString().trim();

        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请输入合法的姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请输入合法的证件号");
            return;
        }

        // The user id is read from the "balabala" preferences file on each submit.
        String userId = SPUtils.getInstance("balabala").getString("userId");
        viewModel.submitRealName(userId, idCard, realName, metaInfos);
    }


}
