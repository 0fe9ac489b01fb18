/*
 * Centered confirmation popup on the pop_sign_contract layout: it replaces the message and the
 * confirm label with fixed text, closes on cancel, and on confirm closes and then calls the
 * listener's next().
 */
package com.lorrirel.balabala.rewrite.view.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lorrirel.balabala.R
import unnamed.SignContractBinding

class SignContractConfirmPopupWindow(
    context: Context,
    private val signContractConfirmListener: SignContractConfirmListener
) :
    CenterPopupView(context) {

    private lateinit var binding: SignContractBinding

    private fun initData() {
        binding.textMessage.text = "请确认支付宝账号和示例应用账号\n两者的实名认证姓名相同，否则将无法到账"
        binding.confirmButton.text = "确定"
    }

    private fun initListener() {
        //关闭
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        //下一步
        binding.confirmButton.setOnClickListener {
            dismiss()
            signContractConfirmListener.next()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so it has to be bound here before initListener and initData touch
        // it; reversing the order would throw on first access.
        binding = SignContractBinding.bind(contentView)
        initListener()
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_sign_contract
    }

    interface SignContractConfirmListener {
        //下一步
        fun next()
    }
}
