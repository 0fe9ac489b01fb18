/*
 * Shows the current user's posted moments in a DynamicFragment. View c opens ReleaseMomentActivity
 * so the user can write a new one.
 */
package com.lorrirel.balabala.rewrite.mine

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorronor.api_utils.BaseViewModel
import com.lorrirel.balabala.rewrite.space.fragment.DynamicFragment
import com.lorrirel.balabala.ui.square.activity.ReleaseMomentActivity
import unnamed.DynamicBinding

class DynamicActivity : BaseActivity<DynamicBinding, BaseViewModel>() {
    override fun bindLayout(): Int {
        return R.layout.activity_dynamic
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.b.setOnClickListener {
            onBackPressed()
        }
        mBinding.c.setOnClickListener {
            ReleaseMomentActivity.start(this)
        }

        //发布的动态
        val userId = SPUtils.getInstance("balabala").getString("userId")
        // The id comes from the "balabala" SharedPreferences file under the key userId. replace
        // swaps out any fragment already in fl_container, and the tag "dynamic" lets
        // findFragmentByTag look it up later.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, DynamicFragment.newInstance(userId), "dynamic")
                .commit()
    }

    override fun initData() {
    }

    override fun initObserve() {
    }
}
