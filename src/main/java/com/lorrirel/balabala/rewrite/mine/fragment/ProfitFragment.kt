/*
 * Lists withdrawal tiers, lets one row be chosen and sends that tier's id and diamonds to
 * MineViewModel.withdrawal. The chosen row lives in selected, which is -1 for none. The adapter
 * reads it through a lambda on every bind, so setting it and calling notifyDataSetChanged moves
 * the highlight. A successful withdrawal reloads balance and tiers through initData. Each code on
 * failLiveData opens SignContractPopupWindow, whose three callbacks open MyAuthActivity,
 * RealNameAuthActivity or SignAlipayActivity.
 */
package com.lorrirel.balabala.rewrite.mine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lorronor.api_utils.BaseFragment
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.mine.SignAlipayActivity
import com.lorrirel.balabala.rewrite.view.pop.SignContractPopupWindow
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import com.lorrirel.balabala.ui.my.auth.MyAuthActivity
import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity
import com.lxj.xpopup.XPopup
import unnamed.ProfitFragmentBinding

/**
 * 收益：钻石余额与提现档位。提现缺少实名、签约绑定支付宝或真人认证时，弹出对应的提示并带去办理。
 */
class ProfitFragment : BaseFragment<ProfitFragmentBinding, MineViewModel>() {
    private var selected = -1
    private val adapter = PriceAdapter { selected }

    override fun bindLayout(): Int = R.layout.fragment_profit

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvWithdraw.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvWithdraw.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            adapter.notifyDataSetChanged()
        }
        mBinding.tvWithdraw.setOnClickListener {
            // With selected still at -1, before any click, getItem gives null, so a toast asks for
            // an amount and nothing is sent.
            val item = adapter.getItem(selected) ?: return@setOnClickListener ToastUtils.showShort("请选择提现金额")
            // A tier without a diamonds value is sent with 0.
            mViewModel.withdrawal(item.id, item.diamonds ?: 0)
        }
    }

    /** PurseActivity calls this on wallet notices, which may come before this page is created. */
    override fun initData() {
        if (mViewModel == null) return
        mViewModel.getUserWalletInfo()
        // Type 2 here, where RechargeFragment passes 1 for its packages.
        mViewModel.productList(2)
    }

    override fun initObserve() {
        mViewModel.allWalletLiveData.observe(this) {
            mBinding.tvDiamonds.text = "钻石余额：${it.diamonds.toLong()}"
            // Only state 1 shows the Alipay account; every other state shows the unsigned text.
            mBinding.tvAlipay.text = if (it.state == 1) "提现至支付宝：${it.aliPay}" else "未签约"
            mBinding.tvRule.text = it.rule
        }
        // New tiers replace the rows but selected keeps its position, so after a reload the same
        // row index stays chosen.
        mViewModel.priceWalletLiveData.observe(this) { adapter.setNewData(it.data.toMutableList()) }
        mViewModel.withdrawalLiveData.observe(this) {
            if (it) {
                ToastUtils.showShort("提现申请已提交")
                initData()
            }
        }
        mViewModel.failLiveData.observe(this) { code ->
            XPopup.Builder(mContext).asCustom(SignContractPopupWindow(mContext, code, object : SignContractPopupWindow.SignContractListener {
                override fun authReal() = MyAuthActivity.start(mContext)

                override fun authID() = startActivity(Intent(mContext, RealNameAuthActivity::class.java))

                override fun bindAlipay() = SignAlipayActivity.newIntent(mContext)
            })).show()
        }
    }
}
