/*
 * Second step of anchor certification: sets the page title, finishes on a click of view e and
 * starts RecorderVideoActivity on a click of view h.
 */
package com.lorrirel.balabala.rewrite.mine

import android.content.Intent
import android.os.Bundle
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorronor.api_utils.BaseViewModel
import com.lorrirel.balabala.mychat.section.chat.activity.RecorderVideoActivity
import unnamed.AnchorAuthVideoBinding

class AnchorAuthVideoActivity : BaseActivity<AnchorAuthVideoBinding, BaseViewModel>() {

    override fun bindLayout(): Int {
        return R.layout.activity_anchor_video
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.d.setTitle("主播视频认证")
        mBinding.e.setOnClickListener {
            // finish() returns to whatever screen launched this one, such as AnchorAuthActivity.
            finish()
        }
        mBinding.h.setOnClickListener {
            startActivity(Intent(this@AnchorAuthVideoActivity, RecorderVideoActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
    }
}
