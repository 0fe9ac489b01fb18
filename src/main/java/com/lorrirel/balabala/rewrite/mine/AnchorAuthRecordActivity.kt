/*
 * Asks MineViewModel for the anchor check in initData and turns the status code it posts into a
 * line of text in tvState.
 */
package com.lorrirel.balabala.rewrite.mine

import android.os.Bundle
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import unnamed.AnchorAuthRecordBinding

/**
 * Shows the state of the user's anchor certification, as the anchor check reports it.
 */
class AnchorAuthRecordActivity : BaseActivity<AnchorAuthRecordBinding, MineViewModel>(){
    override fun bindLayout(): Int {
        return R.layout.activity_auth_record
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // LiveData hands its latest value to an observer once the observer becomes active, so a
        // result posted before initObserve runs is still shown.
        mViewModel.checkAnchorState()
    }

    override fun initObserve() {
        mViewModel.checkAnchorCodeLiveData.observe(this) {
            when (it) {
                // Codes 200, 10012101 and 10012102 read as not submitted, under review and
                // approved; any other code leaves tvState as it was.
                200 -> mBinding.tvState.text = "未提交认证"
                10012101 -> mBinding.tvState.text = "认证审核中"
                10012102 -> mBinding.tvState.text = "已通过认证"
            }
        }
    }
}
