/*
 * Collects a name from view b and an account from view a and passes both to
 * MineViewModel.bindALiPay. The screen closes once the view model reports success.
 */
package com.lorrirel.balabala.rewrite.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel
import unnamed.BindZfbBinding

class BindZFBActivity : BaseActivity<BindZfbBinding, MineViewModel>() {
    override fun bindLayout(): Int {
        return R.layout.activity_bind_zfb
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.c.setOnClickListener {
            onBackPressed()
        }
        mBinding.e.setOnClickListener {
            // 绑定支付宝
            val name = mBinding.b.getText().toString()
            val account = mBinding.a.getText().toString()
            // Both fields are sent as typed, empty ones included; no check happens here.
            mViewModel.bindALiPay(name, account)
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
        // Only true closes the screen; a false result keeps it open so the user can edit the
        // fields and try again.
        mViewModel.payBindLiveData.observe(this, Observer<Boolean> { aBoolean -> if (aBoolean) finish() })
    }
}
