/*
 * Collects and submits the user's payout details (bank card, bank, Alipay account) next to the
 * name and ID card already held in UserInfoHolder. initData prefills every field from the holder
 * and prompts for real-name verification when no ID card is stored. Submitting requires the
 * agreement checkbox to be ticked and all three inputs to be non-empty. After a code-200 reply the
 * new values are written back into the shared holder data, so WithDrawActivity's checks see them
 * without a reload.
 */
package com.lorrirel.balabala.ui.my.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.UserInfoBean;
import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity;

import unnamed.ActivityWithDrawInfoBangBinding;
import io.reactivex.disposables.Disposable;

import unnamed.ApiClient;
import unnamed.BaseResponse;
import unnamed.ConfirmDialog;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.UserInfoHolder;

public class WithDrawInfoBangActivity extends BaseActivity implements View.OnClickListener {
    public ActivityWithDrawInfoBangBinding binding;
    /**
     * These three views are looked up with findViewById in initView, separately from the data
     * binding. onClick reads agreeCheckBox from here.
     */
    public ImageView backButton;
    public CheckBox agreeCheckBox;
    public TextView submitButton;

    /**
     * WithDrawActivity uses this to open the screen from its missing-details dialog.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, WithDrawInfoBangActivity.class));
    }

    @Override
    public void initData() {
        //姓名，身份证号如果没有实名认证
        if (TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getIdCard())) {
            // The fields below are still filled while this dialog is showing. Cancelling finishes
            // the screen, and confirming reaches openRealNameAuth through the static
            // goToRealNameAuth.
            ConfirmDialog dialog = new ConfirmDialog(mContext, "提示", "解锁该功能需要各位小伙伴实名认证，实名认证之后即可马上解锁该功能", "取消", "去认证", false, new ConfirmDialog.Listener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    goToRealNameAuth(WithDrawInfoBangActivity.this);
                }
            });
            dialog.show();
        }
        // The name and ID card come straight from the holder. When no value is stored yet, these
        // views show whatever setText does with it.
        binding.nameText.setText(UserInfoHolder.getInstance().getData().getName());
        binding.idCardText.setText(UserInfoHolder.getInstance().getData().getIdCard());
        //银行卡号，开户行、支付宝账号显示历史输入信息，如果有就显示，没有就不显示
        binding.bankCardInput.setText(UserInfoHolder.getInstance().getData().getBankCard());
        binding.bankInput.setText(UserInfoHolder.getInstance().getData().getBank());
        binding.aliPayInput.setText(UserInfoHolder.getInstance().getData().getAliPay());

    }

    /**
     * A static bridge that only forwards to the instance method openRealNameAuth on the given
     * activity.
     */
    public static void goToRealNameAuth(WithDrawInfoBangActivity withDrawInfoBangActivity) {
        //前往实名认证功能界面完成实名认证
        withDrawInfoBangActivity.openRealNameAuth();
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawinfobang);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // Only the back and submit views get this click listener. The checkbox keeps its own
        // toggle behaviour and is read at submit time.
        backButton = findViewById(R.id.iv_back);
        agreeCheckBox = findViewById(R.id.mChbAgree);
        submitButton = findViewById(R.id.mTvSubmit);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.mTvSubmit) {
            // Without the ticked checkbox, submitBindInfo is never called and only a toast
            // appears.
            if (agreeCheckBox.isChecked()) {
                //提交提现信息，并保存到本地
                submitBindInfo();
            } else {
                Toast.makeText(mContext, "请先同意共享协议", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void openRealNameAuth() {
        startActivity(new Intent(mContext, RealNameAuthActivity.class));
    }

    //提交提现信息，并保存到本地
    public final void submitBindInfo() {
        // The trimmed values are both sent and later stored in the holder, so an input of only
        // spaces counts as empty.
        String bankCard = binding.bankCardInput.getText().toString().trim();
        String bank = binding.bankInput.getText().toString().trim();
        String aliPay = binding.aliPayInput.getText().toString().trim();

        // Fields are checked in the order bank card, bank, Alipay, and only the first empty one is
        // reported.
        if (TextUtils.isEmpty(bankCard)) {
            ToastUtils.showShort("请录入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            ToastUtils.showShort("请录入开户行地址");
            return;
        }
        if (TextUtils.isEmpty(aliPay)) {
            ToastUtils.showShort("请录入支付宝账号");
            return;
        }

        UserInfoBean.DataBean data = UserInfoHolder.getInstance().getData();
        // The id, name and ID card are taken from the holder, and the three payout values come
        // from the inputs.
        ApiClient.getInstance().submitFeedback(data.getId(), data.getName(), data.getIdCard(), bankCard, bank, aliPay, new HttpCallback<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable handle) {

            }

            @Override
            public void onSuccess(String response, String extra) {
                BaseResponse baseResponse = JsonUtils2.fromJson(response, BaseResponse.class);
                // The holder is updated only on code 200. Any other code leaves the old values in
                // place and shows the server message.
                if (baseResponse.getCode() == 200) {
                    ToastUtils.showShort("绑定成功");
                    UserInfoHolder.getInstance().getData().setBankCard(bankCard);
                    UserInfoHolder.getInstance().getData().setBank(bank);
                    UserInfoHolder.getInstance().getData().setAliPay(aliPay);
                    finish();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }
        });
    }
}
