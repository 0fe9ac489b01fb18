/*
 * When the reply's code is 200, copies the seven fields of its data object into a PayReq and sends
 * it through the IWXAPI given at construction. Any other code toasts the msg passed with the
 * reply.
 */
package com.lorrirel.balabala.rewrite.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.reactivex.disposables.Disposable
import unnamed.HttpCallback

/**
 * 微信下单回调：把服务器返回的预支付单交给微信发起支付
 */
class PayCallback(private val api: IWXAPI) : HttpCallback<String>() {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(s: String?, msg: String?) {
        val json = JsonParser.parseString(s).asJsonObject
        if (json["code"].asInt != 200) {
            ToastUtils.showShort(msg)
            return
        }
        val d = json.getAsJsonObject("data")
        api.sendReq(PayReq().apply {
            appId = d["appid"].asString
            partnerId = d["partnerid"].asString
            prepayId = d["prepayid"].asString
            // Field keys are lowercase, and "package", a Java keyword, lands in packageValue.
            packageValue = d["package"].asString
            nonceStr = d["noncestr"].asString
            timeStamp = d["timestamp"].asString
            sign = d["sign"].asString
        })
    }

    override fun onFinish() {
    }
}
