package com.lorrirel.balabala.rewrite.mine

import android.os.Bundle
import com.lorronor.api_utils.BaseActivity
import com.lorronor.api_utils.BaseViewModel
import unnamed.AnchorAuthRecordBinding

/**
 * Every hook is empty, so the screen shows only what its binding inflates and reacts to nothing.
 */
class AnchorAuthRecordActivity : BaseActivity<AnchorAuthRecordBinding, BaseViewModel>(){
    override fun bindLayout(): Int {
        return 2131558457
    }

    override fun initBundle(bundle: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
    }

    override fun initObserve() {
    }
}
