/*
 * ViewModel that sends two SocialApi requests and publishes their results through LiveData.
 * loadCmdTvList parses the reply JSON as CmdTvResponse and pushes its data into cmdTvList only
 * when the code is 200. updateUser first resets updateSuccess to false, then sets it to true only
 * on a code-200 BaseResponse. A reply that cannot be parsed, or a non-200 code, shows a toast and
 * leaves the LiveData as it was. onFail, onFinish and onSubscribe do nothing, so a failed request
 * changes no state here.
 */
package com.lorrirel.balabala.mychat.section.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMChatRoom
import com.lorronor.api_utils.BaseViewModel
import com.lorronor.api_utils.utils.LogUtil
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.bean.CmdTvResponse
import unnamed.ApiCallback
import unnamed.BaseResponse
import io.reactivex.disposables.Disposable
import unnamed.JsonUtils2
import androidx.lifecycle.MutableLiveData as MutableState
import unnamed.NetHelper
import unnamed.ResultData
import unnamed.SocialApi

class ChatRoomModel : BaseViewModel() {

    val netHelper = NetHelper()
    val roomResult = MutableState<ResultData<EMChatRoom>>()
    val permissionType = MutableLiveData<EMChatRoom.EMChatRoomPermissionType>()

    /**
     * Filled only by loadCmdTvList; observers keep the last list if a later request fails.
     */
    val cmdTvList = MutableLiveData<List<CmdTvResponse.CmdTvBean>>()


    //更新用户资料
    val updateSuccess = MutableLiveData<Boolean>()

    fun loadCmdTvList() {

        SocialApi.getInstanceLazy().fetchOnlineStatus(object : ApiCallback<String>() {

            override fun onFinish() {

            }

            override fun onSuccess(json: String?, type: Any?) {

                val cmdTvResp=JsonUtils2.fromJson(json,CmdTvResponse::class.java)
                // A reply that cannot be parsed shows the empty-list message and leaves cmdTvList
                // untouched.
                if (cmdTvResp == null) {
                    ToastUtils.showShort(context.getString(R.string.socialContactListEmpty))
                    return
                }

                if (cmdTvResp.code == 200) {
                    // setValue, unlike postValue, is only allowed on the main thread.
                    cmdTvList.setValue(cmdTvResp.data)
                    LogUtil.showLog(
                            "TAG",
                            "rowsDTOS: ${JSON.toJSONString(cmdTvResp.data)}"
                    )
                } else {
                    ToastUtils.showShort("请求超时")
                }

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onFail(code: Int, msg: String?) {
            }

        })
    }

    /**
     * 修改用户设置
     */
    fun updateUser(isAnonymous: Int, isDisturb: Int, isSecretary: Int) {
        // Reset before the request, so an observer sees false and then true only after a
        // successful update.
        updateSuccess.postValue(false)

        SocialApi.getInstanceLazy().updateChatSettings(isAnonymous, isDisturb, isSecretary, object : ApiCallback<String>() {

            override fun onFinish() {

            }

            override fun onSuccess(json: String?, type: Any?) {
                // Only the code field is checked, so the reply is parsed as a plain BaseResponse.
                val basePageResp=JsonUtils2.fromJson(json,BaseResponse::class.java)
                if (basePageResp == null) {
                    ToastUtils.showShort(context.getString(R.string.socialUpdateMineInfoFail))
                    return
                }
                if (basePageResp.code == 200) {
                    updateSuccess.value = true
                } else {
                    ToastUtils.showShort(context.getString(R.string.socialUpdateMineInfoFail))
                }

            }


            override fun onSubscribe(d: Disposable) {

            }

            override fun onFail(code: Int, msg: String?) {
            }

        })
    }

}
