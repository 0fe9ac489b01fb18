/*
 * Shows the sign result chosen by the "state" extra: 1 gives the success icon and texts, and any
 * other value gives the failure ones. The back icon, the return button and system back all go
 * through onBackPressed. After a success, that path posts EventMessage(3361) so listening screens
 * can close.
 */
package com.lorrirel.balabala.rewrite.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrirel.balabala.R
import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.rewrite.viewmodel.SignContractViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.ActivitySignFinishBinding
import unnamed.EventMessage

class SignFinishActivity : BaseActivity<ActivitySignFinishBinding, SignContractViewModel>() {

    /**
     * Defaults to 0, so a missing extra shows the failure layout.
     */
    private var state = 0

    override fun initBundle(bundle: Bundle) {
        // A missing "state" key yields 0, which is treated as failure.
        state = bundle.getInt("state", 0)
    }

    override fun bindLayout(): Int {
        return R.layout.activity_sign_finish
    }

    override fun initData() {
        // Relies on state having been set in initBundle first. Only exactly 1 counts as success.
        if (state == 1) {
            mBinding.ivResult.setImageResource(R.mipmap.ic_sign_success)
            mBinding.tvTitle.text =("签约成功")
            mBinding.tvResult.text = ("签约成功")
            mBinding.tvTips.text =("您的收入将由第三方公司报税")
            mBinding.tvReturn.text = "返回提现"
        } else {
            mBinding.ivResult.setImageResource(R.mipmap.ic_sign_fail)
            mBinding.tvTitle.text =("签约失败")
            mBinding.tvResult.text = ("签约失败")
            mBinding.tvTips.text =("签约失败，请重新签约")
            mBinding.tvReturn.text = "返回签约"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.tvReturn.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // Super finishes this screen first. The 3361 event goes out only after a success, and a
        // failure just goes back.
        super.onBackPressed()
        if (state == 1) {
            //签约成功
            EventBus.getDefault().post(EventMessage(3361))
        }
    }

    override fun initObserve() {
    }

    companion object {
        /**
         * The state value is stored under "state", which initBundle reads back.
         */
        fun newIntent(mContext: Context, state: Int) {
            val intent = Intent(mContext, SignFinishActivity::class.java)
            intent.putExtra("state", state)
            mContext.startActivity(intent)
        }
    }

}
