/*
 * Sends home-screen requests through the shared SocialApi instance and turns each reply into an
 * update of one LiveData field that the screen observes. Each method registers an anonymous
 * ApiCallback, parses the raw JSON string from onSuccess and publishes only when the parsed code
 * is 200. Failures show a toast in some methods and are silently dropped in others. The methods
 * share no state apart from these observable fields, so they can be called in any order.
 */
package com.lorrirel.balabala.rewrite.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lorronor.api_utils.BaseViewModel
import com.lorronor.api_utils.utils.LogUtil
import com.lorrirel.balabala.bean.HomeBannerBean
import com.lorrirel.balabala.rewrite.bean.AccostResponse
import com.lorrirel.balabala.rewrite.bean.BaseRecommendResponse
import com.lorrirel.balabala.rewrite.bean.RecommendBean
import com.lorrirel.balabala.rewrite.bean.RecommendResponse
import io.reactivex.disposables.Disposable
import unnamed.ApiCallback
import unnamed.BaseResponse
import unnamed.JsonUtils2
import unnamed.SingleLiveEvent
import unnamed.SocialApi

class HomeViewModel : BaseViewModel() {
    //推荐列表数据
    val recommendLiveData = SingleLiveEvent<BaseRecommendResponse>()

    //更新用户状态
    val updateStatus = SingleLiveEvent<Boolean>()

    //撩一撩操作
    val chatUpStatus = SingleLiveEvent<MutableMap<String, Any>?>()

    //首页轮播图数据
    val homeBannerLiveData = MutableLiveData<HomeBannerBean.DataBean>()

    //请求个人用户图片
    val userImagesLiveData = MutableLiveData<List<String?>?>()

    /**
     * Carries the server's call data with callType and toUserId added after a successful start, or
     * null after any failure, so observers must treat null as "no call started".
     */
    val callToOneLivedata: MutableLiveData<MutableMap<String, Any>?> = MutableLiveData()
    fun callToOne(toUserId: String, callType: Int) {
        SocialApi.getInstanceLazy().startCall(toUserId,callType,object : ApiCallback<String?>() {
            override fun onSuccess(response: String?, obj: Any?) {
                // The reply is read as a generic map rather than a bean, so the data section below
                // can be changed and passed on as it is.
                var map = JsonUtils2.parseMap<Map<String?, Any?>?>(response)
                if(map!=null&& map.get("code") == 200){
                    var data = map.get("data") as MutableMap<String, Any>
                    LogUtil.showLog(data)
                    // The request's own arguments are written into the server map, so the observer
                    // gets server data and call parameters in one value.
                    data["callType"] = callType
                    data["toUserId"] = toUserId
                    callToOneLivedata.setValue(data)
                }else{
                    ToastUtils.showShort(map!!.get("msg").toString())
                }

            }

            override fun onFail(code: Int, msg: String?) {
                when(code){
                    // Only these five failure codes show the server message; every other code
                    // stays silent but still reaches the null below.
                    10012303, 10012304, 10012307, 10012313, 10012314 ->{
                        ToastUtils.showShort(msg)
                    }
                }
                // Null is published for every failure, including the silent ones, so the caller
                // can always leave its waiting state.
                callToOneLivedata.setValue(null)
            }

            override fun onSubscribe(d: Disposable) {}
            override fun onFinish() {}
        })
    }

    /**
     * Fetches the accost content for the recommended user and merges it with the user's id and
     * sex. A reply without code 200 publishes nothing and shows nothing.
     */
    fun commitChatUp(bean: RecommendBean) {
        SocialApi.getInstanceLazy().fetchFriendInfo(bean.userId, object : ApiCallback<String?>() {
            override fun onSuccess(response: String?, obj: Any?) {
                val res = JsonUtils2.parseObject(response, AccostResponse::class.java)
                if (res !=null && res.code == 200) {
                    val param = mutableMapOf<String, Any>()
                    param["userId"] = bean.userId
                    param["sex"] = bean.sex
                    // giftVideo and content come from the server reply, while userId and sex come
                    // from the bean the caller passed in.
                    param["giftVideo"] = res.data.giftVideo
                    param["content"] = res.data.content
                    chatUpStatus.value = param
                }
            }

            override fun onFail(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * 获取首页轮播图数据
     */
    fun getHomeBanners() {
        SocialApi.getInstanceLazy().fetchRankList(object : ApiCallback<String?>() {

            override fun onSuccess(response: String?, obj: Any?) {
                // If parsing returns null or the code is not 200, homeBannerLiveData keeps its
                // previous value.
                val bannerBean = JsonUtils2.parseObject(response, HomeBannerBean::class.java)
                if (bannerBean !=null && bannerBean.code == 200) {
                    homeBannerLiveData.setValue(bannerBean.data)
                }
            }

            // Failures are ignored, so the banner area keeps whatever it last showed.
            override fun onFail(code: Int, msg: String?) {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * 获取推荐用户列表
     *
     * @param type      推荐类型
     * @param longitude 经度
     * @param latitude  纬度
     */
    fun getRecommendInfo(type: Int, longitude: Double, latitude: Double, pageNum: Int, pageSize: Int) {
        // pageNum and pageSize are passed through unchanged, so the caller tracks paging. Each
        // successful page replaces the previous value rather than appending to it.
        SocialApi.getInstanceLazy().fetchNearbyUsers(type, longitude, latitude, pageNum, pageSize, object : ApiCallback<String?>() {
            override fun onFail(code: Int, msg: String?) {
                // Every failure code shows the server message here, unlike the banner and image
                // requests, which stay silent.
                ToastUtils.showShort(msg)
            }

            override fun onSuccess(response: String?, obj: Any?) {
                val res = JsonUtils2.parseObject(response, RecommendResponse::class.java)

                if (res !=null && res.code == 200) {
                    // Only the data part of the response is published, never the wrapper with its
                    // code.
                    recommendLiveData.setValue(res.data)
                }

            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onFinish() {
            }
        })
    }

    fun getUserImages() {

        SocialApi.getInstanceLazy().fetchHomeBanner(object : ApiCallback<String?>() {
            override fun onSuccess(response: String?, obj: Any?) {
                val userImagesBean =
                    JsonUtils2.parseMap<Map<String?, Any?>?>(response)
                // The code must arrive as an Int for this cast, and data is used as a list of
                // strings.
                if (userImagesBean != null && (userImagesBean["code"] as Int) == 200) {
                    userImagesLiveData.setValue(userImagesBean["data"] as List<String>)
                }
            }

            override fun onFail(code: Int, msg: String?) {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * @param isAnonymous 匿名状态
     * @param isDisturb   免打扰
     */
    fun updateUser(isAnonymous: Int, isDisturb: Int, isSecretary: Int) {
        // The flag is reset to false before the request, so only a successful reply for this call
        // flips it to true.
        updateStatus.postValue(false)
        SocialApi.getInstanceLazy().updateChatSettings(isAnonymous, isDisturb,isSecretary,object : ApiCallback<String?>() {

            override fun onSuccess(response: String?, obj: Any?) {
                val res = JsonUtils2.parseObject(response, BaseResponse::class.java)

                if (res !=null && res.code == 200) {
                    // Only a reply with code 200 sets true. A failure or any other code leaves the
                    // false posted above.
                    updateStatus.value = true
                }
            }

            override fun onFail(code: Int, msg: String?) {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onFinish() {
            }
        })
    }
}
