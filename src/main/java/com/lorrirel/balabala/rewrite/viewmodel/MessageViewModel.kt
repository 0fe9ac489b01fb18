/*
 * Collects the actions used by messaging and call screens: starting and answering calls, loading
 * the call list, getting an RTC token, looking up a user profile, sending call messages, toggling
 * follow state and relaying message events. Most methods call SocialApi or UserApi, parse the JSON
 * reply and publish to a LiveData field only when the code is 200. getRtcToken instead goes
 * through the inherited http service with Rx and a BaseObserver. getUserInfo checks the local
 * EaseUI lookup before asking the Hyphenate client. Message events travel over the LiveDataBus
 * returned by LiveDataBus.get(); a sender using setMessageChange and an observer reading
 * getMessageChange meet on the channel named by the event.
 */
package com.lorrirel.balabala.rewrite.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.utils.EaseUserUtils
import com.lorronor.api_utils.BaseViewModel
import com.lorronor.api_utils.bean.RtcTokenBean
import com.lorronor.api_utils.network.BaseObserver
import com.lorronor.api_utils.network.RxSchedulers
import com.lorronor.api_utils.utils.LogUtil
import com.lorrirel.balabala.rewrite.bean.BeCallHandleResponse
import com.lorrirel.balabala.rewrite.bean.CallListResponse
import unnamed.ApiCallback
import unnamed.BaseResponse
import io.reactivex.disposables.Disposable
import unnamed.FollowResultBean
import unnamed.JsonUtils2
import unnamed.LiveDataBus
import unnamed.RequestCallback
import unnamed.SocialApi
import unnamed.UserApi

class MessageViewModel : BaseViewModel() {

    /**
     * Null after a failed start, otherwise the server data map with callType added. Unlike the
     * HomeViewModel version, toUserId is not added here.
     */
    val callToOneLivedata = MutableLiveData<MutableMap<String, Any>?>()
    //应答监听
    val beCallHandleLivedata = MutableLiveData<BeCallHandleResponse?>()
    //通话记录数据
    val callRecordLivedata = MutableLiveData<List<CallListResponse.CallListData>?>()
    val rtcTokenLivedata = MutableLiveData<RtcTokenBean>()
    val userInfoLivedata = MutableLiveData<EaseUser>()
    /**
     * Held in a var but initialised from LiveDataBus.get(), so getMessageChange and
     * setMessageChange use the same bus unless it is reassigned.
     */
    var messageObservable: LiveDataBus = LiveDataBus.get()
    /**
     * Receives the follow state after a successful toggle in updateFollow, not the state that was
     * sent.
     */
    var followStateLiveData: MutableLiveData<Int> = MutableLiveData()
    val sendCallMessageLivedata = MutableLiveData<BaseResponse>()

    /**
     * Reports the answer to an incoming call on channelId, with state passed to the server
     * unchanged.
     */
    fun beCallHandle(channelId: String, state: Int) {
        SocialApi.getInstanceLazy().beCallHandle(channelId, state, object : ApiCallback<String?>() {
            override fun onFail(code: Int, msg: String?) {
                if (code == 10012303 || code == 10012303) {
                    ToastUtils.showShort(msg)
                }
                // Null is published for every failure, whether or not a toast was shown, so
                // observers can tell a failed answer apart.
                beCallHandleLivedata.value = null
            }

            override fun onSuccess(response: String?, obj: Any?) {
                val res = JsonUtils2.parseObject(response, BeCallHandleResponse::class.java)
                // A reply other than 200 returns early and leaves the previous value in place,
                // with no toast.
                if (res.code != 200) {
                    return
                }
                beCallHandleLivedata.value = res
            }

            override fun onFinish() {}
            override fun onSubscribe(d: Disposable) {

            }
        })
    }

    /**
     * Loads the contact call records into callRecordLivedata. Failures are ignored and leave the
     * last list showing.
     */
    fun callList() {
        SocialApi.getInstanceLazy().myContacts(object : ApiCallback<String?>() {
            override fun onSuccess(response: String?, obj: Any?) {
                val res = JsonUtils2.parseObject(response, CallListResponse::class.java)
                if (res.code != 200) {
                    return
                }
                callRecordLivedata.setValue(res.data)
            }

            override fun onFail(code: Int, msg: String?) {
            }

            override fun onSubscribe(d: Disposable) {
            }
            override fun onFinish() {
            }
        })
    }

    fun callToOne(toUserId: String, callType: Int) {
        SocialApi.getInstanceLazy().startCall(toUserId, callType, object : ApiCallback<String?>() {
            override fun onFail(code: Int, msg: String?) {
                when (code) {
                    // This list leaves out 10012304, which HomeViewModel.callToOne does toast.
                    10012303, 10012307, 10012313, 10012314 -> ToastUtils.showShort(msg)
                }
                callToOneLivedata.setValue(null)
            }

            override fun onSuccess(response: String?, obj: Any?) {
                val map = JsonUtils2.parseMap<Map<String?, Any?>>(response)
                // The map's code is compared with 200 by equality, so only a value that equals the
                // Int 200 counts as success.
                if (map["code"] == 200) {
                    val data = map["data"] as MutableMap<String, Any>
                    LogUtil.showLog(data)
                    data["callType"] = callType
                    callToOneLivedata.setValue(data)
                } else {
                    ToastUtils.showShort(map["msg"].toString())
                }
            }

            override fun onFinish() {}
            override fun onSubscribe(d: Disposable) {}
        })
    }

    /**
     * Observers subscribe to message events through this bus. setMessageChange feeds it.
     */
    fun getMessageChange(): LiveDataBus = messageObservable

    fun getRtcToken(uid: String?, roomId: String?) {
        // onSuccess uses setValue, which LiveData permits only on the main thread, so delivery
        // depends on the threading set by RxSchedulers.applySchedulers.
        http.getRTCToken(uid, roomId).compose(RxSchedulers.applySchedulers())
            .subscribe(object : BaseObserver<RtcTokenBean>() {
                override fun onSuccess(result: RtcTokenBean) {
                    LogUtil.showLog(result.data)
                    rtcTokenLivedata.setValue(result)
                }

                // Failures are ignored and rtcTokenLivedata keeps any earlier token.
                override fun onFailure(errMsg: String, isNetError: Boolean) {
                }
            })
    }

    /**
     * 优先使用本地缓存的用户信息，否则从环信拉取
     */
    fun getUserInfo(userId: String) {
        val userInfo = EaseUserUtils.getUserInfo(userId)
        if (userInfo != null) {
            // postValue is used in both branches, so the result is delivered the same way whether
            // it came from the cache or from a callback.
            userInfoLivedata.postValue(userInfo)
        } else {
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(arrayOf(userId),
                object : EMValueCallBack<Map<String, EMUserInfo>> {
                    override fun onSuccess(value: Map<String, EMUserInfo>?) {
                        // If the fetched map has no entry for userId, nothing is posted and the
                        // observer waits with no result.
                        val info = value?.get(userId) ?: return
                        val user = EaseUser(userId)
                        user.setUsername(info.userId)
                        user.setNickname(info.nickname)
                        user.setEmail(info.email)
                        user.setAvatar(info.avatarUrl)
                        user.setBirth(info.birth)
                        user.setGender(info.gender)
                        user.setExt(info.ext)
                        user.setSign(info.signature)
                        userInfoLivedata.postValue(user)
                    }

                    // Errors are dropped, so a failed lookup publishes nothing.
                    override fun onError(error: Int, errorMsg: String) {
                    }
                })
        }
    }

    /**
     * Sends a call-related message to userId. Any failure shows the server message, and only a
     * reply with code 200 is published.
     */
    fun sendCallMessage(msg: String, userId: String) {
        SocialApi.getInstanceLazy().sendCallMessage(msg, userId, object : ApiCallback<String?>() {
            override fun onFail(code: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onSuccess(response: String?, obj: Any?) {
                val res = JsonUtils2.parseObject(response, BaseResponse::class.java)
                if (res.code != 200) {
                    return
                }
                sendCallMessageLivedata.setValue(res)
            }

            override fun onFinish() {}
            override fun onSubscribe(d: Disposable) {}
        })
    }

    fun setMessageChange(change: EaseEvent) {
        // The channel is chosen by change.event. postValue lets this be called from any thread.
        messageObservable.with(change.event).postValue(change)
    }

    fun updateFollow(userId: String, followState: Int) {
        // The current user's id is read from the "balabala" preferences under "userId". Any
        // followState other than 0 is sent as "1".
        UserApi.getInstance().updateFollow(SPUtils.getInstance("balabala").getString("userId"), userId,
            if (followState == 0) "0" else "1", object : RequestCallback<String>() {
                override fun onSuccess(response: String?, message: String?) {
                    val code = JsonUtils2.parseObject(response, FollowResultBean::class.java).code
                    if (code == null || code != 200) {
                        return
                    }
                    // The inverse of the state sent is published; for example, followState 1 sends
                    // "1" and posts 0. Values other than 0 and 1 post nothing.
                    when (followState) {
                        1 -> followStateLiveData.postValue(0)
                        0 -> followStateLiveData.postValue(1)
                    }
                }

                override fun onFinish() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }
}
