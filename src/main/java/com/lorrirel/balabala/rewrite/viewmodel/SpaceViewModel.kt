/*
 * Backs a user's space screen: each public method sends one request through SocialApi, ApiClient
 * or the EMClient presence manager, parses the reply in its callback and publishes the result on a
 * matching MutableLiveData that the screen observes. The requests are independent and need no call
 * order, and the state held here is only these LiveData fields. Most handlers treat a parsed code
 * other than 200 as failure and toast the server msg instead of updating their LiveData. The two
 * guard purchase methods first post -1 as a pending marker, then post the final code.
 */
package com.lorrirel.balabala.rewrite.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMPresence
import com.hyphenate.easeui.manager.EaseThreadManager
import com.lorronor.api_utils.BaseViewModel
import com.lorronor.api_utils.utils.LogUtil
import com.lorrirel.balabala.bean.AllDynamicBean
import com.lorrirel.balabala.rewrite.bean.AccostResponse
import com.lorrirel.balabala.rewrite.bean.GuardBean
import com.lorrirel.balabala.rewrite.bean.GuardListResponse
import com.lorrirel.balabala.rewrite.bean.GuardPriceBean
import com.lorrirel.balabala.rewrite.bean.GuardPriceListResponse
import com.lorrirel.balabala.rewrite.bean.GuardResponse
import com.lorrirel.balabala.rewrite.bean.MedalResponse
import com.lorrirel.balabala.rewrite.bean.UserGiftListResponse
import com.lorrirel.balabala.rewrite.bean.UserGiftResponse
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean
import unnamed.BaseResponse
import io.reactivex.disposables.Disposable
import unnamed.HttpCallback
import unnamed.JsonUtils2
import unnamed.SocialApi
import unnamed.SocialCallback
import unnamed.ApiClient

/**
 * Every field below is written only from request callbacks in this class; LiveData keeps the last
 * value, so an observer that attaches later still receives the latest result.
 */
class SpaceViewModel : BaseViewModel() {
    //用户信息
    val userInfoData = MutableLiveData<SpaceUserInfoBean>()

    //守护详情
    val guardBeanLiveData = MutableLiveData<GuardBean>()

    //礼品详情
    val giftWallBeanLiveData = MutableLiveData<UserGiftListResponse>()

    //守护列表
    val guardListLiveData = MutableLiveData<List<GuardBean>>()

    //我的守护列表
    val myGuardListLiveData = MutableLiveData<List<GuardBean>>()

    //守护全部列表
    val guardPriceListLiveData = MutableLiveData<List<GuardPriceBean>>()

    //购买守护结果码，请求中为 -1
    val guardAddLiveData = MutableLiveData<Int>()

    //升级守护结果码，请求中为 -1
    val guardUpdateLiveData = MutableLiveData<Int>()

    //勋章
    val medalListLiveData = MutableLiveData<MedalResponse.MedalListBean>()

    /**
     * Holds userId, giftVideo and content from a successful commitChatUp; the type allows null,
     * but this class only sets non-null maps.
     */
    val chatUpStatus = MutableLiveData<Map<String, Any?>?>()
    val presenceStatus = MutableLiveData<Int>()
    /**
     * callToOne publishes the server data map plus callType and toUserId on success, and null on
     * every onFail, so observers must treat null as a failed call.
     */
    val callToOneLivedata = MutableLiveData<Map<String, Any?>?>()
    /**
     * Receives the same RowsDTO instance that was passed to deleteDynamic once the server answers
     * code 200, so an observer can remove that exact row.
     */
    val deleteDynamic = MutableLiveData<AllDynamicBean.RowsDTO>()
    /**
     * Each getDynamic success replaces the whole list with the reply's rows rather than appending
     * to it.
     */
    val getDynamic = MutableLiveData<List<AllDynamicBean.RowsDTO>>()
    /**
     * The reply is parsed with JsonUtils2.jsonToMap into a plain map instead of a bean, and its
     * data object is extended before publishing.
     */
    fun callToOne(toUserId: String, callType: Int) {
        val mRepository = SocialApi.getInstanceLazy()
        mRepository.startCall(toUserId, callType, object : SocialCallback<String?>() {
            override fun onFinish() {}
            override fun onSubscribe(d: Disposable) {}
            override fun onFail(code: Int, message: String?) {
                when (code) {
                    // Only these five failure codes show the message to the user; any other code
                    // fails silently, yet every failure still clears callToOneLivedata below.
                    10012303, 10012304, 10012307, 10012313, 10012314 -> ToastUtils.showShort(message)
                    else -> {}
                }
                callToOneLivedata.value = null
            }

            override fun onSuccess(result: String?, response: Any?) {
                val obj = JsonUtils2.jsonToMap(result)
                if (obj["code"] == 200) {
                    val map = obj["data"] as MutableMap<String, Any?>
                    LogUtil.showLog(map)
                    // The request arguments join the server fields in the published map, e.g. the
                    // server data plus callType=1 and toUserId="42".
                    map["callType"] = callType
                    map["toUserId"] = toUserId
                    callToOneLivedata.value = map
                } else {
                    // A non-200 reply toasts msg but leaves callToOneLivedata unchanged, unlike
                    // onFail, which sets it to null.
                    ToastUtils.showShort(obj["msg"].toString())
                }
            }
        })
    }

    /**
     * Failures and non-200 replies are both silent here: nothing is toasted and chatUpStatus keeps
     * its previous value.
     */
    fun commitChatUp(userId: String) {
        val mRepository = SocialApi.getInstanceLazy()
        mRepository.fetchFriendInfo(userId, object : SocialCallback<String>() {
            override fun onSubscribe(d: Disposable) {}
            override fun onFail(code: Int, message: String?) {}
            override fun onFinish() {}
            override fun onSuccess(result: String?, response: Any?) {
                val accostResponse =
                    JsonUtils2.fromJson(result, AccostResponse::class.java)
                if (accostResponse.code != 200) {
                    return
                }
                // The userId key comes from the method argument, not from the response; only
                // giftVideo and content come from the server data.
                chatUpStatus.value = mapOf(
                    "userId" to userId,
                    "giftVideo" to accostResponse.data.giftVideo,
                    "content" to accostResponse.data.content,
                )
            }
        })
    }

    fun deleteDynamic(rowsDTO: AllDynamicBean.RowsDTO) {
        // Passes rowsDTO.id to queryOrderStatus; on code 200 the row itself is published,
        // otherwise only the server msg is toasted.
        ApiClient.getInstance().queryOrderStatus(rowsDTO.id, object : HttpCallback<String?>() {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(result: String?, response: String?) {
                val baseResponse = JsonUtils2.fromJson(result, BaseResponse::class.java)
                if (baseResponse.code == 200) {
                    deleteDynamic.value = rowsDTO
                } else {
                    ToastUtils.showShort(baseResponse.msg)
                }
            }

            override fun onFinish() {}
        })
    }

    fun getDynamic(userId: String) {
        ApiClient.getInstance().queryVoice(userId, object : HttpCallback<String?>() {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(result: String?, response: String?) {
                // Replaces getDynamic with the parsed rows on code 200; a non-200 reply leaves the
                // previous list in place.
                val bean = JsonUtils2.fromJson(
                    result, AllDynamicBean::class.java
                )
                if (bean.code == 200) {
                    getDynamic.value = bean.rows
                } else {
                    ToastUtils.showShort(bean.msg)
                }
            }

            override fun onFinish() {}
        })
    }

    /**
     * 查看我对 ta 的守护
     */
    fun getGuardInfo(guardId: String) {
        val api = SocialApi.getInstanceLazy()
        api.fetchGuardDetail(guardId, object : SocialCallback<String>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(result: String?, response: Any?) {
                val guardResponse = JsonUtils2.fromJson(result, GuardResponse::class.java)
                // The null check covers fromJson returning null, in which case the toast receives
                // a null msg.
                if (guardResponse == null || guardResponse.code != 200) {
                    ToastUtils.showShort(guardResponse?.msg)
                    return
                }
                // guardBeanLiveData changes only on code 200; transport failures in onFail just
                // toast their message.
                guardBeanLiveData.value = guardResponse.data
            }

            override fun onFail(code: Int, message: String?) {
                ToastUtils.showShort(message)
            }

            override fun onFinish() {
            }
        })
    }


    fun getGuardList(id: String) {
        val api = SocialApi.getInstanceLazy()
        // Always requests page 1 with size 50; there is no paging beyond that first page in this
        // method.
        api.fetchMemberList(id, 1, 50, object : SocialCallback<String>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(result: String?, response: Any?) {
                val guardResponse = JsonUtils2.fromJson(result, GuardListResponse::class.java)
                if (guardResponse == null || guardResponse.code != 200) {
                    ToastUtils.showShort(guardResponse?.msg)
                    return
                }
                // Replaces the previous list; onFail is empty, so a failed request leaves
                // guardListLiveData as it was.
                guardListLiveData.value = guardResponse.data.list
            }

            override fun onFail(code: Int, message: String?) {
            }

            override fun onFinish() {
            }
        })
    }

    fun getGuardPriceList() {
        val api = SocialApi.getInstanceLazy()
        // The reply of fetchBlacklist is parsed as GuardPriceListResponse, and transport failures
        // are only logged, not shown.
        api.fetchBlacklist(object : SocialCallback<String>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(result: String?, response: Any?) {
                val guardResponse = JsonUtils2.fromJson(result, GuardPriceListResponse::class.java)
                if (guardResponse == null || guardResponse.code != 200) {
                    ToastUtils.showShort(guardResponse?.msg)
                    return
                }
                guardPriceListLiveData.value = guardResponse.data.list
            }

            override fun onFail(code: Int, message: String?) {
                LogUtil.ktLog(message)
            }

            override fun onFinish() {
            }
        })
    }


    fun getMedalList(id: String) {
        val api = SocialApi.getInstanceLazy()
        api.fetchDetailById(id, object : SocialCallback<String>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(result: String?, response: Any?) {
                // Parsed with GsonUtils rather than JsonUtils2, as in getUserGiftList; the null
                // check covers fromJson returning null.
                val medalListResponse =
                    GsonUtils.fromJson(result, MedalResponse::class.java)
                if (medalListResponse == null || medalListResponse.code != 200) {
                    ToastUtils.showShort(medalListResponse?.msg)
                    return
                }
                medalListLiveData.value = medalListResponse.data
            }

            override fun onFail(code: Int, message: String?) {
                ToastUtils.showShort(message)
            }

            override fun onFinish() {
            }
        })
    }


    fun getUserGiftList(id: String) {
        val mRepository = SocialApi.getInstanceLazy()
        mRepository.fetchUserById(id, object : SocialCallback<String?>() {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(result: String?, response: Any?) {
                // giftWallBeanLiveData receives the whole UserGiftResponse.data object, not a
                // list, and only on code 200.
                val user = GsonUtils.fromJson(result, UserGiftResponse::class.java)
                if (user == null || user.code != 200) {
                    ToastUtils.showShort(user?.msg)
                    return
                }
                giftWallBeanLiveData.value = user.data
            }

            override fun onFail(code: Int, message: String?) {
                ToastUtils.showShort(message)
            }

            override fun onFinish() {}
        })
    }

    fun getUserInfo(id: String) {
        ApiClient.getInstance().queryEvent(id, object : HttpCallback<String?>() {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(result: String?, response: String?) {
                // Unlike the other handlers, no code check is made: the parsed bean is published
                // as is, so observers also see non-200 replies and must inspect the bean
                // themselves.
                val bean =
                    JsonUtils2.fromJson(result, SpaceUserInfoBean::class.java)
                userInfoData.value = bean
            }

            override fun onFinish() {}
        })
    }

    /**
     * 购买守护
     */
    fun guardAdd(
        userId: String, guardId: String, guardTypeId: String, timeType: String
    ) {
        // Posting -1 before the request marks it as pending. postValue may be called from any
        // thread and delivers on the main thread, but if -1 and the result are both posted before
        // the main thread runs, observers see only the result.
        guardAddLiveData.postValue(-1)
        val api = SocialApi.getInstanceLazy()
        api.queryGuardStatus(
            userId, guardId, guardTypeId, timeType, object : SocialCallback<String>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(result: String?, response: Any?) {
                    val baseResponse = JsonUtils2.fromJson(result, BaseResponse::class.java)
                    // A non-200 reply toasts msg and returns without posting, so guardAddLiveData
                    // stays at -1; only success posts 200.
                    if (baseResponse == null || baseResponse.code != 200) {
                        ToastUtils.showShort(baseResponse?.msg)
                        return
                    }
                    guardAddLiveData.postValue(baseResponse.code)
                }

                override fun onFinish() {}
                override fun onFail(code: Int, message: String?) {
                    // Observers tell outcomes apart by value: -1 means pending, 200 means bought,
                    // and a failure such as code 500 posts 500.
                    guardAddLiveData.postValue(code)
                }
            })
    }

    /**
     * 升级守护
     */
    fun guardUpdate(
        userId: String, guardId: String, guardTypeId: String, timeType: String
    ) {
        // Uses the same pending and result protocol as guardAdd, through queryGuardPrice: -1
        // first, then 200 on success or the onFail code.
        guardUpdateLiveData.postValue(-1)
        val api = SocialApi.getInstanceLazy()
        api.queryGuardPrice(
            userId, guardId, guardTypeId, timeType, object : SocialCallback<String>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(result: String?, response: Any?) {
                    val guardResponse = JsonUtils2.fromJson(result, BaseResponse::class.java)
                    // As in guardAdd, a non-200 reply only toasts, so guardUpdateLiveData remains
                    // at -1.
                    if (guardResponse == null || guardResponse.code != 200) {
                        ToastUtils.showShort(guardResponse?.msg)
                        return
                    }
                    guardUpdateLiveData.postValue(guardResponse.code)
                }

                override fun onFail(code: Int, message: String?) {
                    guardUpdateLiveData.postValue(code)
                }

                override fun onFinish() {}
            })
    }

    /**自己的守护列表
     *
     * @param id
     * @param pageNum
     * @param pageSize
     */
    fun myGuardList(id: String, pageNum: Int, pageSize: Int) {
        val mRepository = SocialApi.getInstanceLazy()
        // Unlike getGuardList, the caller chooses the page number and size; each reply replaces
        // myGuardListLiveData, so a caller paging through must merge the pages itself.
        mRepository.fetchPagedDetails(id, pageNum, pageSize, object : SocialCallback<String?>() {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(result: String?, response: Any?) {
                val tolocalMutilist = JsonUtils2.fromJson(
                    result, GuardListResponse::class.java
                )
                if (tolocalMutilist == null || tolocalMutilist.code != 200) {
                    ToastUtils.showShort(tolocalMutilist?.msg)
                    return
                }
                myGuardListLiveData.value = tolocalMutilist.data.list
            }

            override fun onFail(code: Int, message: String?) {
                LogUtil.ktLog(message)
            }

            override fun onFinish() {}
        })
    }

    fun postFabulous(id: String) {
        // Sends the current user id from the "balabala" SPUtils store together with the target id;
        // the reply is ignored and nothing is published.
        ApiClient.getInstance().queryUserRelation(
            SPUtils.getInstance("balabala").getString("userId"),
            id,
            object : HttpCallback<String?>() {
                override fun onSuccess(result: String?, response: String?) {
                }

                override fun onSubscribe(d: Disposable) {}
                override fun onFinish() {}
            })
    }

    /**
     * 查询用户是否在线
     *
     * @param userId
     */
    fun presenceStatus(userId: String) {
        // fetchPresenceStatus takes a list, so the single userId is wrapped in a one-element list.
        val userIds = ArrayList<String>().also { it.add(userId) }
        EMClient.getInstance().presenceManager().fetchPresenceStatus(userIds,
            object : EMValueCallBack<List<EMPresence>> {
                override fun onSuccess(emPresences: List<EMPresence>) {
                    // The work moves to the main thread because presenceStatus is set through
                    // value, which LiveData allows only there.
                    EaseThreadManager.getInstance().runOnMainThread {
                        // Only the first presence is read, matching the one id requested; a reply
                        // whose publisher differs from userId is ignored.
                        val presence = emPresences[0]
                        if (presence.publisher != userId) {
                            return@runOnMainThread
                        }
                        val statusList = presence.statusList
                        if (statusList.isEmpty()) {
                            return@runOnMainThread
                        }
                        // 取最后一个非 0 的状态值
                        var status = 0
                        // Each non-zero entry overwrites status, so the last one in iteration
                        // order wins; e.g. entries a=0, b=2, c=1 give 1.
                        for ((_, value) in statusList.entries) {
                            if (value != null && value.toInt() != 0) {
                                status = value as Int
                            }
                        }
                        // When every entry is null or zero, 0 is published; an empty statusList
                        // publishes nothing.
                        presenceStatus.value = status
                    }
                }

                // Errors are ignored, so presenceStatus keeps its last value.
                override fun onError(error: Int, errorMsg: String) {
                }
            })
    }

}
