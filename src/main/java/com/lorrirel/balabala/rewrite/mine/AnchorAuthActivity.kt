/*
 * Entry screen of anchor certification. It titles the page and tints the status bar. A click on
 * view a opens AnchorAuthVideoActivity, which in turn leads on to RecorderVideoActivity.
 */
package com.lorrirel.balabala.rewrite.mine

import android.content.Intent
import android.os.Bundle
import com.hyphenate.easeui.R
import com.lorronor.api_utils.BaseActivity
import com.lorronor.api_utils.BaseViewModel
import unnamed.AnchorAuthBinding

class AnchorAuthActivity : BaseActivity<AnchorAuthBinding, BaseViewModel>() {
    override fun bindLayout(): Int {
        // Layout and colour both come from the imported com.hyphenate.easeui.R, not from this
        // app's own R class.
        return R.layout.activity_anchor_auth
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.b.setTitle("主播认证")
        window.setStatusBarColor(resources.getColor(R.color.app_color))

        mBinding.a.setOnClickListener {
            startActivity(Intent(this@AnchorAuthActivity, AnchorAuthVideoActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
    }
}
