/*
 * Each instance serves one request: the type fixed at construction picks the LiveData, and any
 * type other than 1 goes to the video one.
 */
package com.lorrirel.balabala.rewrite.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.lorrirel.balabala.bean.PriceRangeBean
import io.reactivex.disposables.Disposable
import unnamed.HttpCallback
import unnamed.JsonUtils2

/**
 * 价格范围回调：type 1 语音、2 视频，结果交给对应的 LiveData；失败时提示服务器消息
 */
class PriceRangeCallback(private val type: Int, private val viewModel: MineViewModel) : HttpCallback<String>() {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(s: String?, msg: String?) {
        val bean = JsonUtils2.fromJson(s, PriceRangeBean::class.java)
        if (bean.code != 200) {
            // The toast uses the msg inside the parsed body, not the msg argument.
            ToastUtils.showShort(bean.msg)
            return
        }
        (if (type == 1) viewModel.voicePriceRangeLiveData else viewModel.videoPriceRangeLiveData).value = bean
    }

    override fun onFinish() {
    }
}
