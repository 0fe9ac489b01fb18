package com.lorrirel.balabala.rewrite.mine.fragment

import android.os.Bundle
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseFragment
import com.lorrirel.balabala.core.bean.WalletResponse
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import unnamed.PointsFragmentBinding

/**
 * The wallet entry comes in through the constructor, not a Bundle, so initBundle has nothing to
 * read. A fragment that the system recreates gets none.
 */
class PointsFragment(private val walletBean: WalletResponse.WalletBean? = null) : BaseFragment<PointsFragmentBinding, MineViewModel>() {
    override fun bindLayout(): Int {
        return R.layout.fragment_points
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.actionButton.setOnClickListener {

        }

    }

    override fun initObserve() {

    }

}
