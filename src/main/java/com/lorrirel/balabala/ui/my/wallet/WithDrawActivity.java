/*
 * Shows the withdrawable balance passed in by the caller, lets the user pick Alipay or WeChat, and
 * posts a withdrawal request through ApiClient. initData reads the balance and runs checkBindInfo,
 * which opens prompt dialogs when the user's ID card or payout details are missing in
 * UserInfoHolder. onClick handles the option toggles and the full-amount shortcut, and it
 * validates the amount before calling submitWithdraw. A server code of 200 closes the screen.
 */
package com.lorrirel.balabala.ui.my.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity;

import unnamed.ActivityWithDrawBinding;
import io.reactivex.disposables.Disposable;

import unnamed.ApiClient;
import unnamed.BaseResponse;
import unnamed.ConfirmDialog;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.UserInfoHolder;

public class WithDrawActivity extends BaseActivity implements View.OnClickListener {
    public ActivityWithDrawBinding binding;
    /**
     * Set once in initData and never changed afterwards; it is the upper limit checked on submit
     * and the value the full-amount shortcut fills in.
     */
    public double balance;
    //提现方式 0是微信 1是支付宝
    public int withdrawType = 1;

    @Override
    public void initData() {
        // Reads the "commission" extra and falls back to 0 when the caller did not supply it.
        balance = getIntent().getDoubleExtra("commission",0);
        checkBindInfo();
        // Concatenating a double prints Java's default form, so 12.5 shows as 12.5 and 10 shows as
        // 10.0.
        binding.balanceText.setText("可提现余额￥"+balance);
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.maxButton.setOnClickListener(this);
        binding.alipayOption.setOnClickListener(this);
        binding.wechatOption.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click is dropped while FastClickUtil.isFastClick returns true, so taps in quick
        // succession reach the switch at most once.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Puts the whole balance into the amount field as String.valueOf, for example 10.0,
            // which the submit branch parses back with Double.parseDouble.
            case R.id.mTvMax:
                //全部提现
                binding.amountInput.setText(String.valueOf(balance));
                break;
            // The two option branches mirror each other: the chosen option gets the draw_bt_red
            // background and a visible check mark, while the other gets btn_login_wx and a hidden
            // mark.
            case R.id.tv_al:
                //支付宝
                withdrawType = 1;
                binding.alipayOption.setBackground(getResources().getDrawable(R.drawable.draw_bt_red));
                binding.alipaySelected.setVisibility(View.VISIBLE);
                binding.wechatOption.setBackground(getResources().getDrawable(R.drawable.btn_login_wx));
                binding.wechatSelected.setVisibility(View.GONE);
                break;
            case R.id.tv_wechat:
                //微信
                withdrawType = 0;
                binding.alipayOption.setBackground(getResources().getDrawable(R.drawable.btn_login_wx));
                binding.alipaySelected.setVisibility(View.GONE);
                binding.wechatOption.setBackground(getResources().getDrawable(R.drawable.draw_bt_red));
                binding.wechatSelected.setVisibility(View.VISIBLE);
                break;
            case R.id.mTvSubmit:
                // Shows the prompt dialogs again when something is missing. The guard below then
                // stops the submission silently whenever any of the four bound fields is empty,
                // whichever payout type is selected.
                checkBindInfo();
                if (TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getIdCard()) || TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getBankCard()) ||
                        TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getBank()) || TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getAliPay())) {
                    return;
                }
                double withdrawAmount;
                try {
                    // An empty or non-numeric entry throws NumberFormatException, and the click is
                    // ignored without a message.
                    withdrawAmount = Double.parseDouble(binding.amountInput.getText().toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                if (0 == withdrawAmount){
                    return;
                }
                // The comparison is strict. With a balance of 10.0, entering 10 is submitted and
                // entering 12 shows the toast.
                if (withdrawAmount > balance ){
                    ToastUtils.showShort("提现金额大于可提现金额");
                    return;
                }
                submitWithdraw(withdrawAmount);
                break;
        }
    }

    //检查提现信息是否绑定
    public void checkBindInfo() {
        // The two checks are independent, so a user with no ID card and no payout details gets two
        // dialogs. In both dialogs, cancelling finishes this activity and confirming starts
        // another screen on top of it.
        if (TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getIdCard())) {
            ConfirmDialog dialog = new ConfirmDialog(mContext, "提示", "解锁该功能需要各位小伙伴实名认证，实名认证之后即可马上解锁该功能", "取消", "去认证", false, new ConfirmDialog.Listener() {

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    //前往实名认证功能界面完成实名认证
                    Intent intent = new Intent(mContext, RealNameAuthActivity.class);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
        // Needs all three of bank card, bank and Alipay account. Any one being empty sends the
        // user to WithDrawInfoBangActivity.
        if (TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getBankCard()) || TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getBank()) ||
                TextUtils.isEmpty(UserInfoHolder.getInstance().getData().getAliPay())) {
            ConfirmDialog dialog = new ConfirmDialog(mContext, "提示", "解锁该功能需要各位小伙伴绑定提现信息，绑定提现信息之后即可马上解锁该功能", "取消", "去认证", false, new ConfirmDialog.Listener() {

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    //前往完善姓名，身份证号，银行卡号，开户行地址，支付宝
                    WithDrawInfoBangActivity.launch(mContext);
                }
            });
            dialog.show();
        }
    }

    //提交提现申请
    public final void submitWithdraw(double money){
        // The user id comes from the SPUtils store named "balabala" under the key "userId", not
        // from UserInfoHolder.
        String userId = SPUtils.getInstance("balabala").getString("userId");
        // withdrawType is sent as the string "0" or "1", and the amount is sent as the raw double.
        ApiClient.getInstance().submitScore(userId, String.valueOf(withdrawType), money, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable handle) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String response, String extra) {
                // Both outcomes toast the server's message. Only code 200 finishes the screen, so
                // after a failure the user stays on it and can resubmit.
                BaseResponse baseResponse = JsonUtils2.fromJson(response, BaseResponse.class);
                if (baseResponse.getCode() == 200) {
                    ToastUtils.showShort(baseResponse.getMsg());
                    finish();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }
        });
    }
}
