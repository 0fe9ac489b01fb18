/*
 * Lists recharge packages, lets one row be chosen and starts payment through MineViewModel.wxPay
 * or aliPay, depending on which radio button is checked. The Alipay order comes back on
 * alipayLiveData and goes to PayTask on its own thread. Only a paid outcome reloads balance and
 * packages through initData. PriceAdapter below serves both this page and ProfitFragment: one text
 * row per tier, highlighted when its position equals the value its supplier returns.
 */
package com.lorrirel.balabala.rewrite.mine.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorronor.api_utils.BaseFragment
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.bean.WalletPriceResponse.WalletPriceBean
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import unnamed.ScrollRadioLayoutBindingBase

/**
 * 充值：金币余额与充值套餐，用微信或支付宝下单。支付结果由支付 SDK 给出，支付成功才重新读取余额。
 */
class RechargeFragment : BaseFragment<ScrollRadioLayoutBindingBase, MineViewModel>() {
    private var selected = -1
    private val adapter = PriceAdapter { selected }

    override fun bindLayout(): Int = R.layout.fragment_recharge

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvRecharge.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvRecharge.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            adapter.notifyDataSetChanged()
        }
        mBinding.rbAlipay.text = "支付宝"
        mBinding.rbWechat.text = "微信"
        // Alipay starts checked, and the click handler pays by Alipay whenever WeChat is not
        // checked.
        mBinding.rbAlipay.isChecked = true
        mBinding.tvRecharge.text = "立即充值"
        mBinding.tvRecharge.setOnClickListener {
            val item = adapter.getItem(selected) ?: return@setOnClickListener ToastUtils.showShort("请选择充值金额")
            if (mBinding.rbWechat.isChecked) mViewModel.wxPay(item.id) else mViewModel.aliPay(item.id)
        }
    }

    /** PurseActivity calls this on wallet notices, which may come before this page is created. */
    override fun initData() {
        if (mViewModel == null) return
        mViewModel.getUserWalletInfo()
        mViewModel.productList(1)
    }

    override fun initObserve() {
        mViewModel.allWalletLiveData.observe(this) { mBinding.tvBalance.text = "金币余额：${it.coins.toLong()}" }
        mViewModel.priceWalletLiveData.observe(this) { adapter.setNewData(it.data.toMutableList()) }
        // The SDK's pay call blocks, so it runs off the main thread; 9000 is Alipay's paid status.
        mViewModel.alipayLiveData.observe(this) { bean ->
            val activity = requireActivity()
            // The activity is taken on the main thread before the worker starts, because PayTask
            // needs it and the worker uses it again to post back through runOnUiThread.
            Thread {
                // The true argument asks the SDK to show its own loading view; the status is read
                // as a string from the returned map.
                val status = PayTask(activity).payV2(bean.data, true)["resultStatus"]
                activity.runOnUiThread {
                    if (status == "9000") {
                        ToastUtils.showShort("支付成功")
                        initData()
                    } else {
                        ToastUtils.showShort("支付未完成")
                    }
                }
            }.start()
        }
    }
}

/** 充值或提现档位列表，选中项高亮 */
class PriceAdapter(private val selected: () -> Int) : BaseQuickAdapter<WalletPriceBean, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
    override fun convert(helper: BaseViewHolder, item: WalletPriceBean) {
        // Name and price are joined by two spaces, e.g. name "A" with price 6 reads "A  ￥6".
        helper.setText(android.R.id.text1, "${item.name}  ￥${item.price}")
        // selected() is asked on each bind, so the highlight follows the latest choice; at -1 no
        // row matches.
        helper.setBackgroundColor(android.R.id.text1, if (helper.layoutPosition == selected()) Color.parseColor("#33E7166B") else Color.TRANSPARENT)
    }
}
