/*
 * Centered popup on the same pop_sign_contract layout, driven by one numeric code: initData picks
 * the message and button label for that code, and the confirm handler dismisses and calls the
 * matching SignContractListener method. Cancel only dismisses.
 */
package com.lorrirel.balabala.rewrite.view.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lorrirel.balabala.R
import unnamed.SignContractBinding

class SignContractPopupWindow(
    context: Context,
    private val code: Int,
    private val signContractListener: SignContractListener
) :
    CenterPopupView(context) {

    private lateinit var binding: SignContractBinding

    /**
     * A code outside the three handled values leaves the layout's own texts in place.
     */
    private fun initData() {
        when (code) {
            //实名认证
            10012104 -> {
                binding.textMessage.text =
                    "您还未完成实名认证\n完成实名认证后才可提现"
                binding.confirmButton.text = "前往认证"
            }
            //绑定支付宝
            10012405 -> {
                binding.textMessage.text =
                    "您还未绑定支付宝\n请先完成绑定支付宝再提现"
                binding.confirmButton.text = "前往绑定"
            }
            //真人认证
            10012603 -> {
                binding.textMessage.text =
                    "您还未完成真人认证\n完成真人认证才可提现"
                binding.confirmButton.text = "前往认证"
            }
        }
    }

    private fun initListener() {
        //关闭
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        //下一步
        binding.confirmButton.setOnClickListener {
            dismiss()
            // Must list the same codes as initData; for example, 10012405 shows the Alipay binding
            // text there and calls bindAlipay here, while an unknown code just closes the popup.
            when (code) {
                //实名认证
                10012104 -> {
                    signContractListener.authID()
                }
                //绑定支付宝
                10012405 -> {
                    signContractListener.bindAlipay()
                }
                //真人认证
                10012603 -> {
                    signContractListener.authReal()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Binding comes first because both init methods read the lateinit binding.
        binding = SignContractBinding.bind(contentView)
        initListener()
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_sign_contract
    }

    interface SignContractListener {
        //真人认证
        fun authReal()

        //实名认证
        fun authID()

        //绑定支付宝
        fun bindAlipay()
    }
}
