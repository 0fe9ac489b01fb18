/*
 * Shows the signer's name, ID card and saved Alipay account once the view model loads them, and
 * lets the user edit the account and tick the agreement. A confirmation popup must be accepted
 * before the bind request is sent. When the bind result arrives, this screen closes and
 * SignFinishActivity opens with state 1 for code 200, or state 0 for any other code. An
 * EventMessage of type 3361 also closes this screen.
 */
package com.lorrirel.balabala.rewrite.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.bean.SignInfoBean
import com.lorrirel.balabala.rewrite.view.pop.SignContractConfirmPopupWindow
import com.lorrirel.balabala.rewrite.viewmodel.SignContractViewModel
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivitySignAlipayBinding
import unnamed.EventMessage

//绑定支付宝
class SignAlipayActivity : BaseActivity<ActivitySignAlipayBinding, SignContractViewModel>() {

    /**
     * Assigned only inside the sign-info observer, and only read there after assignment.
     */
    private lateinit var signInfoData: SignInfoBean.DataBean

    override fun bindLayout(): Int {
        return R.layout.activity_sign_alipay
    }

    override fun initData() {
        // The response arrives through signInfoLiveData, whose observer in initObserve fills the
        // form.
        mViewModel.getWalletSignInfo()
    }

    override fun initBundle(bundle: Bundle?) {

    }

    override fun initObserve() {
        mViewModel.signInfoLiveData.observe(this) {
            signInfoData = it.data
            mBinding.tvName.text = signInfoData.name
            mBinding.tvIdCard.text = signInfoData.idCard
            mBinding.etAlipay.setText(signInfoData.aliPay)
            // State 1 labels the button "保存", and any other state labels it "下一步". The click
            // handler does the same thing in both cases.
            if (signInfoData.state == 1) {
                mBinding.tvNext.text = "保存"
            } else {
                mBinding.tvNext.text = "下一步"
            }
        }

        // Any bind response ends this screen first. For example, code 200 opens the finish screen
        // with state 1, while 500 or any other code opens it with state 0.
        mViewModel.bindAlipayLiveData.observe(this) { response ->
            finish()
            if (response.code == 200) {
                SignFinishActivity.newIntent(mContext, 1)
            } else {
                SignFinishActivity.newIntent(mContext, 0)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        // Tapping anywhere in the row toggles the checkbox, not just the box itself.
        mBinding.layoutAgree.setOnClickListener {
            mBinding.cbAgree.isChecked = !mBinding.cbAgree.isChecked
        }
        mBinding.tvAgreement.setOnClickListener {
            SignAgreementActivity.newIntent(mContext)
        }
        mBinding.tvNext.setOnClickListener {
            // The account is read once, when the button is tapped. The popup callback binds this
            // captured value, even if the field is edited while the popup is open.
            val alipay=mBinding.etAlipay.text.toString()
            // Only an empty field is rejected, so whitespace-only input passes.
            if(TextUtils.isEmpty(alipay)){
                ToastUtils.showShort("请输入支付宝账号")
                return@setOnClickListener
            }
            if(!mBinding.cbAgree.isChecked){
                ToastUtils.showShort("请先阅读并同意《灵活就业合作伙伴协议》")
                return@setOnClickListener
            }
            // The bind request is sent only from the popup's next() callback. Closing the popup
            // without it sends nothing.
            XPopup.Builder(mContext).asCustom(SignContractConfirmPopupWindow(mContext, object :
                SignContractConfirmPopupWindow.SignContractConfirmListener {
                override fun next() {
                    mViewModel.bindAlipay(alipay)
                }
            })).show()
        }
    }

    /**
     * Handled on the main thread because it calls finish(). Type 3361 is posted by
     * SignFinishActivity on back after a successful sign, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessage) {
        when (event.type) {
            3361 -> //签约成功页返回后，关闭此页面
                finish()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Starts the screen directly with no extras; the Intent is not returned to the caller.
         */
        fun newIntent(mContext: Context) {
            val intent = Intent(mContext, SignAlipayActivity::class.java)
            mContext.startActivity(intent)
        }
    }

}
