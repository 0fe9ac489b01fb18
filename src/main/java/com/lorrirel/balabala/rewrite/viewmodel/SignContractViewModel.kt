/*
 * Sends three wallet and signing requests through the ApiClient singleton and publishes each reply
 * through its own LiveData. Each HttpCallback's onSuccess parses the raw beanStr JSON with
 * JsonUtils2 into a bean and assigns it to the matching LiveData, so views observe these fields
 * rather than receiving return values.
 */
package com.lorrirel.balabala.rewrite.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorronor.api_utils.BaseViewModel
import com.lorrirel.balabala.bean.SignContractBean
import com.lorrirel.balabala.bean.SignInfoBean
import io.reactivex.disposables.Disposable
import unnamed.ApiClient
import unnamed.BaseResponse
import unnamed.HttpCallback
import unnamed.JsonUtils2

/**
 *签约ViewModel
 */
class SignContractViewModel:BaseViewModel() {
    /**
     * Holds the last successful Alipay bind reply; it stays unset until a request succeeds.
     */
    val bindAlipayLiveData = MutableLiveData<BaseResponse>()
    val signContractLiveData = MutableLiveData<SignContractBean>()
    val signInfoLiveData = MutableLiveData<SignInfoBean>()

    /**
     *绑定支付宝
     */
    fun bindAlipay(aliPay:String) {
        ApiClient.getInstance().bindAlipay(aliPay, object :HttpCallback<String>(){
            override fun onSubscribe(d: Disposable) {

            }

            override fun onFinish() {

            }

            override fun onSuccess(beanStr: String?, data: String?) {
                // Only beanStr is parsed; the data argument is ignored.
                val baseResponse = JsonUtils2.fromJson<BaseResponse>(beanStr, BaseResponse::class.java)

                // Assigning value, not posting it, means this callback must run on the main
                // thread.
                bindAlipayLiveData.value = (baseResponse)
            }
        })
    }



    /**
     *查询签约钱包信息
     */
    fun getWalletContract() {
        ApiClient.getInstance().queryRecent(object :HttpCallback<String>(){
            override fun onSubscribe(d: Disposable) {

            }

            override fun onFinish() {
            }

            override fun onSuccess(beanStr: String?, data: String?) {
                val bean = JsonUtils2.fromJson<SignContractBean>(beanStr, SignContractBean::class.java)
                signContractLiveData.value = (bean)
            }
        })
    }

    /**
     * Queries the wallet signing record and delivers the parsed SignInfoBean to signInfoLiveData.
     */
    fun getWalletSignInfo() {
        ApiClient.getInstance().queryRecord(object :HttpCallback<String>(){
            override fun onSubscribe(d: Disposable) {
               
            }

            override fun onFinish() {
                
            }

            override fun onSuccess(beanStr: String?, data: String?) {
                val bean = JsonUtils2.fromJson<SignInfoBean>(beanStr, SignInfoBean::class.java)
                signInfoLiveData.value = (bean)
            }
        })
    }
}
