/*
 * Requests a page of ranking data for a type and a time type, then parses the response and
 * publishes it through rankingList for observers.
 */
package com.lorrirel.balabala.ui.home.module

import androidx.lifecycle.MutableLiveData
import com.lorronor.api_utils.BaseViewModel
import com.lorrirel.balabala.bean.RankingListBean
import io.reactivex.disposables.Disposable

import unnamed.ApiClient
import unnamed.HttpCallback
import unnamed.JsonUtils2

class RankingViewModel : BaseViewModel(){
    val rankingList = MutableLiveData<RankingListBean>()
    fun fetchRanking(type: Int,timeType: Int){
        ApiClient.getInstance().queryPageList(type,timeType,object :HttpCallback<String>(){
            override fun onFinish() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(response: String?, t: String?) {
                val fromJson2 = JsonUtils2.fromJson(response, RankingListBean::class.java)
                // A response whose code is not 200, for example 500, returns here. rankingList
                // then keeps its previous value and observers get no update.
                if (fromJson2.code!=200){
                    return
                }
                rankingList.value = fromJson2
            }
        })
    }


}
