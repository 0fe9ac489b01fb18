/*
 * Shows a contract page inside a WebView. initData asks SignContractViewModel for the wallet
 * contract. The observer puts the returned title in the header and loads the returned URL.
 * initView sets up the WebView, and the lifecycle overrides pause, resume and tear it down along
 * with the activity.
 */
package com.lorrirel.balabala.rewrite.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.lorronor.api_utils.BaseActivity
import com.lorrirel.balabala.R
import com.lorrirel.balabala.bean.SignContractBean
import com.lorrirel.balabala.rewrite.viewmodel.SignContractViewModel

import unnamed.ActivitySignAgreementBinding

class SignAgreementActivity : BaseActivity<ActivitySignAgreementBinding, SignContractViewModel>() {
    override fun bindLayout(): Int {
        return R.layout.activity_sign_agreement
    }

    override fun initBundle(bundle: Bundle?) {

    }

    override fun initData() {
        mViewModel.getWalletContract()
    }

    override fun initObserve() {
        // Reads title and url from the bean's data, so every emission reloads the page.
        mViewModel.signContractLiveData.observe(this, Observer<SignContractBean> {
            it.run {
                mBinding.tvTitle.text = data.title
                mBinding.webView.loadUrl(data.url)
            }

        })
    }



    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.webView.settings.run {
            allowFileAccess = true
            domStorageEnabled = true

            javaScriptEnabled = true
            useWideViewPort = true //支持viewport，大视图模式
            loadWithOverviewMode = true //和setUseWideViewPort(true)一起解决网页自适应问题
            setSupportZoom(true) //是否可以缩放，默认true
            builtInZoomControls = true //启用内置缩放机制，默认false
            displayZoomControls = false //不显示缩放按钮
            loadsImagesAutomatically = true //支持自动加载图片

        }

    }

    override fun onDestroy() {
        super.onDestroy()

        mBinding.webView.run {
            // Loads an empty page and clears history before destroy; the WebView must not be
            // touched after this call.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            destroy()
        }

    }

    override fun onPause() {
        super.onPause()

        // Pauses the WebView's processing while the activity is hidden, and onResume starts it
        // again.
        mBinding.webView.onPause()

    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }

    companion object {
        /**
         * Despite the name, this starts the activity itself rather than returning an Intent.
         */
        fun newIntent(mContext: Context) {
            mContext.startActivity(Intent(mContext, SignAgreementActivity::class.java))
        }
    }
}
