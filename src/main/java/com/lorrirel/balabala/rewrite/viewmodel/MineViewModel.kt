/*
 * Runs the network requests behind a user's own account screen and publishes each result into a
 * MutableLiveData field that the UI observes. The areas covered are wallet and income, VIP status,
 * payment orders, withdrawals, anchor certification and pricing, visitors and followers. Each
 * public method starts one request through ApiClient or SocialApi and passes an anonymous
 * callback. That callback parses the JSON string with JsonUtils2 or GsonUtils and sets a field,
 * usually only when the parse is non-null or the code is 200. Some methods first post a pending
 * marker (false or -1) to a status field, which the outcome later replaces. Beyond these fields,
 * no method depends on another or on call order.
 */
package com.lorrirel.balabala.rewrite.viewmodel

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorronor.api_utils.BaseViewModel
import com.lorronor.api_utils.bean.InComeBean
import com.lorronor.api_utils.utils.LogUtil
import com.lorrirel.balabala.AppManager
import com.lorrirel.balabala.bean.AliPayBean
import com.lorrirel.balabala.bean.BillRecord1Bean
import com.lorrirel.balabala.bean.PriceRangeBean
import com.lorrirel.balabala.core.bean.WalletResponse
import com.lorrirel.balabala.rewrite.bean.AnchorPriceResponse
import com.lorrirel.balabala.rewrite.bean.AnchorRulesResponse
import com.lorrirel.balabala.rewrite.bean.ExchangeResponse
import com.lorrirel.balabala.rewrite.bean.FollowFansResponse
import com.lorrirel.balabala.rewrite.bean.VipResponse
import com.lorrirel.balabala.rewrite.bean.WalletPriceResponse
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.ApiClient
import unnamed.BaseResponse
import io.reactivex.disposables.Disposable
import unnamed.HttpCallback
import unnamed.JsonUtils2
import unnamed.ResponseCallback
import unnamed.SocialApi
import unnamed.UserInfoHolder
import unnamed.VisitorResponse

class MineViewModel : BaseViewModel() {
    /**
     * Set only by getWalletInfo, and only for code 200 responses.
     */
    val walletLiveData: MutableLiveData<InComeBean> = MutableLiveData()

    /**
     * Set by getUserWalletInfo from the data of a non-null, code 200 WalletResponse.
     */
    val allWalletLiveData: MutableLiveData<WalletResponse.WalletBean> = MutableLiveData()
    /**
     * Set by getVipInfo from response.data with no code check.
     */
    val vipLiveData: MutableLiveData<VipResponse.VipBean> = MutableLiveData()

    /**
     * Set by productList with the whole parsed response, whatever its code.
     */
    val priceWalletLiveData: MutableLiveData<WalletPriceResponse> = MutableLiveData()
    val anchorRulesPriceLiveData: MutableLiveData<Double> = MutableLiveData()
    val anchorRulesBeanLiveData: MutableLiveData<AnchorRulesResponse.AnchorRulesBean> = MutableLiveData()
    val exchangeLiveData: MutableLiveData<ExchangeResponse.ExchangeBean> = MutableLiveData()
    /**
     * Toggled by updateVipLurk: false when a call starts and true once it succeeds.
     */
    val vipLurkLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The same false-then-true pattern as vipLurkLiveData, but driven by updateVipListHide.
     */
    val vipListLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Reset to false by bindALiPay and set to true only on a code 200 reply, so a failed bind
     * leaves it false.
     */
    val payBindLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * False while getExchangeList is running and true once its onFinish runs, whether the call
     * succeeded or failed.
     */
    val exchangeStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * False when a withdrawal starts and true only on a code 200 reply.
     */
    val withdrawalLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds -1 while insertAnchor is pending, then the response or failure code.
     */
    val anchorRulesLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Holds -1 while checkAnchorState is pending, then the response or failure code.
     */
    val checkAnchorCodeLiveData: MutableLiveData<Int> = MutableLiveData()
    val anchorUserCodeLiveData: MutableLiveData<Int> = MutableLiveData()
    val detailLiveData: MutableLiveData<BillRecord1Bean> = MutableLiveData()
    /**
     * Receives only the withdrawal failure codes in the second group of the when in withdrawal.
     */
    val failLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Stamped by getDetailInfo so observers learn that a detail request has come back.
     */
    val refreshLiveData: MutableLiveData<Long> = MutableLiveData()
    val followFansLiveData: MutableLiveData<List<FollowFansResponse.FollowFansBean>> =
        MutableLiveData()
    val visitorLiveData: MutableLiveData<VisitorResponse> = MutableLiveData()
    val alipayLiveData: MutableLiveData<AliPayBean> = MutableLiveData()
    /**
     * Holds the parsed reply of verifyRealName whatever its code, so observers must check the code
     * themselves.
     */
    val realNameLiveData: MutableLiveData<BaseResponse> = MutableLiveData()
    val voicePriceRangeLiveData: MutableLiveData<PriceRangeBean> = MutableLiveData()
    val videoPriceRangeLiveData: MutableLiveData<PriceRangeBean> = MutableLiveData()
    val setCallPriceLiveData: MutableLiveData<BaseResponse> = MutableLiveData()


    /**
     * Passes both the type and this view model to PriceRangeCallback, so the result handling lives
     * in that callback and stays tied to the requested type.
     */
    fun getPriceRange(type: Int) {
        ApiClient.getInstance().queryMatch(type, PriceRangeCallback(type, this))
    }

    /**
     * The type and price go to submitPayment unchanged.
     */
    fun setCallPrice(type: Int, price: String) {
        ApiClient.getInstance().submitPayment(type, price, object : HttpCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                return
            }

            override fun onSuccess(s: String?, c: String?) {
                val t = JsonUtils2.fromJson(s, BaseResponse::class.java)
                // Non-200 replies and failures leave setCallPriceLiveData untouched, so observers
                // only ever see successful responses.
                if (t.code != 200) {
                    return
                }
                setCallPriceLiveData.value = t
            }

            override fun onFinish() {
                return
            }
        })
    }

    /**
     * Unlike most methods here, this one publishes the response without filtering on its code.
     */
    fun verifyRealName() {
        ApiClient.getInstance().queryMineInfo(object : HttpCallback<String>() {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onSuccess(s: String?, c: String?) {
                realNameLiveData.value = JsonUtils2.fromJson(s, BaseResponse::class.java)
            }

            override fun onFinish() {

            }
        })
    }

    fun getVisitor(type: Int) {
        // The user id is read from the "balabala" SPUtils store under the key "userId".
        val userId = SPUtils.getInstance("balabala").getString("userId")
        ApiClient.getInstance().queryByNameAndPage(userId, type, object : HttpCallback<String>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(s: String?, c: String?) {

                val response = JsonUtils2.fromJson(s, VisitorResponse::class.java)
                // Only a code 200 reply reaches visitorLiveData, and any other reply is dropped
                // silently.
                if (response.code != 200) {
                    return
                }
                visitorLiveData.value = response
            }

            override fun onFinish() {

            }

        })
    }

    /**
     * The WeChat API is built from the application instance with a null app id and is checked for
     * an installed client before any order is requested.
     */
    fun wxPay(productId: Long) {
        val iwxapi = WXAPIFactory.createWXAPI(AppManager.getInstance(), null)
        if (!iwxapi.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信")
            return
        }
        // The first argument is 1 here and 2 in aliPay, which is the only difference between the
        // two order requests. iwxapi is handed to PayCallback, which handles the reply.
        SocialApi.getInstanceLazy().fetchProductOrder(1, productId, PayCallback(iwxapi))
    }

    fun aliPay(productId: Long) {
        SocialApi.getInstanceLazy().fetchProductOrder(2, productId, object : HttpCallback<String>() {
            override fun onSuccess(loginJson: String?, s: String?) {
                val bean = GsonUtils.fromJson(loginJson, AliPayBean::class.java)
                // A code 200 order is published for the screen to act on. Otherwise the server's
                // msg is shown as a toast.
                if (bean.code == 200) {
                    alipayLiveData.value = bean
                } else {
                    ToastUtils.showShort(bean.msg)
                }
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onFinish() {
            }

        })
    }

    fun bindALiPay(aliName: String, aliPay: String) {
        // Posting false before the request clears a true left over from an earlier bind, so
        // observers can tell this attempt apart.
        payBindLiveData.postValue(false)
        SocialApi.getInstanceLazy().bindAlipay(aliName, aliPay, object : ResponseCallback<String>() {
            override fun onSuccess(s: String?, t: Any?) {
                val baseResponse = JsonUtils2.fromJson(s, BaseResponse::class.java)
                if (baseResponse != null && baseResponse.code == 200) {

                    payBindLiveData.value = true
                }
            }

            override fun onFail(code: Int, message: String?) {}

            override fun onFinish() {}
            override fun onSubscribe(d: Disposable) {
                return
            }
        })
    }

    /**
     * 提现
     */
    fun withdrawal(productId: Long, carryNumber: Int) {
        // Same pending-false pattern as bindALiPay.
        withdrawalLiveData.postValue(false)

        SocialApi.getInstanceLazy()
            .submitCarryOrder(productId, carryNumber, object : ResponseCallback<String>() {
                override fun onSuccess(loginJson: String?, t: Any?) {
                    val baseResponse = JsonUtils2.fromJson(loginJson, BaseResponse::class.java)
                    if (baseResponse != null && baseResponse.code == 200) {
                        withdrawalLiveData.value = true
                    }
                }

                override fun onFinish() {}

                override fun onFail(code: Int, message: String?) {
                    // Codes in the first group only show the server message as a toast. Codes in
                    // the second group go to failLiveData so the screen can handle them itself.
                    // Any other failure code is ignored.
                    when (code) {
                        10012401, 10012402, 10012406, 10012407, 10012601 -> {
                            ToastUtils.showShort(message)
                        }
                        10012104, 10012405, 10012603 -> {
                            failLiveData.value = code
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    return
                }

            })
    }

    /**
     * Sends the same updateVisibility request as updateVipListHide with the same three arguments.
     * The two methods differ only in which LiveData they flip, so each UI control can watch its
     * own result.
     */
    fun updateVipLurk(isLurk: Int, isHide: Int, vipId: Int) {
        vipLurkLiveData.value = false
        SocialApi.getInstanceLazy().updateVisibility(isLurk, isHide, vipId,
            object : ResponseCallback<String>() {
                override fun onSuccess(loginJson: String?, t: Any?) {
                    // Success sets true without parsing the response body.
                    vipLurkLiveData.value = true
                }

                override fun onFail(code: Int, message: String?) {
                    ToastUtils.showShort(message)
                }

                override fun onFinish() {}
                override fun onSubscribe(d: Disposable) {
                    return
                }
            })
    }

    /**
     * Failures show the server message as a toast and leave vipListLiveData at false.
     */
    fun updateVipListHide(isLurk: Int, isHide: Int, vipId: Int) {
        vipListLiveData.value = false
        SocialApi.getInstanceLazy().updateVisibility(
            isLurk, isHide, vipId,
            object : ResponseCallback<String>() {

                override fun onSuccess(loginJson: String?, t: Any?) {
                    vipListLiveData.value = true
                }

                override fun onFail(code: Int, message: String?) {
                    ToastUtils.showShort(message)
                }

                override fun onFinish() {}
                override fun onSubscribe(d: Disposable) {
                    return
                }

            })
    }

    fun sendWxServer(mContext: Context) {
        // Unlike wxPay, this builds the API from the caller's Context and a fixed app id.
        val api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER")
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信")
            return
        }
        // Below this support level the request is skipped and nothing is shown to the user.
        if (api.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            // The corpId and url come from UserInfoHolder, so they must be filled in there before
            // this runs.
            req.corpId = UserInfoHolder.corpId // 企业 ID
            req.url = UserInfoHolder.url
            api.sendReq(req)
        }
    }

    fun productList(type: Int) {
        SocialApi.getInstanceLazy().fetchListByType(type,
            object : ResponseCallback<String>() {
                override fun onSuccess(s: String?, t: Any?) {
                    val response = JsonUtils2.fromJson(s, WalletPriceResponse::class.java)
                    // Any non-null parse is published, including replies with a non-200 code.
                    if (response != null) {
                        priceWalletLiveData.value = response
                    }
                }

                override fun onFail(code: Int, message: String?) {}

                override fun onFinish() {}
                override fun onSubscribe(d: Disposable) {
                    return
                }
            })
    }

    /**
     * 获取主播须知
     */
    fun getAnchorRules() {
        // Publishes response.data for any non-null parse, with no code check. Failures are
        // ignored.
        SocialApi.getInstanceLazy().fetchMyGuards(object : ResponseCallback<String>() {
            override fun onSuccess(s: String?, t: Any?) {
                val response = JsonUtils2.fromJson(s, AnchorRulesResponse::class.java)
                if (response != null)
                    anchorRulesBeanLiveData.value = response.data
            }

            override fun onFail(code: Int, message: String?) {}
            override fun onFinish() {}

            override fun onSubscribe(d: Disposable) {
                return
            }
        })
    }

    fun getAnchorChatPrice() {
        SocialApi.getInstanceLazy().fetchRecommendations(object : ResponseCallback<String>() {
            override fun onSuccess(s: String?, t: Any?) {
                val response = JsonUtils2.fromJson(s, AnchorPriceResponse::class.java)
                if (response != null) {
                    // Only data.price is published, as a Double.
                    anchorRulesPriceLiveData.value = response.data.price
                }
            }

            override fun onFail(code: Int, message: String?) {}
            override fun onFinish() {}

            override fun onSubscribe(d: Disposable) {
                return
            }
        })
    }

    fun getDetailInfo(userId: String) {
        // Requests the "DIAMONDS_OUT" message records for the given user.
        ApiClient.getInstance().queryMessages(userId, "DIAMONDS_OUT",
            object : HttpCallback<String>() {
                override fun onSuccess(loginJson: String?, s: String?) {
                    val loginBean = JsonUtils2.fromJson(loginJson, BillRecord1Bean::class.java)
                    // The stamp is set both here and in onFinish, so a successful call emits twice
                    // and a failed one emits once. Either way a waiting refresh indicator is
                    // released.
                    refreshLiveData.value = SystemClock.currentThreadTimeMillis()
                    if (loginBean.code == 200) {
                        detailLiveData.value = loginBean
                    } else {
                        ToastUtils.showShort(loginBean.msg)
                    }
                }

                override fun onFinish() {

                    refreshLiveData.value = SystemClock.currentThreadTimeMillis()
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }


    fun getExchangeList(
        type: Int,
        year: String,
        month: String,
        pageNum: Int,
        pageSize: Int,
    ) {
        // The pending flag is posted before the request, and onFinish posts true on both success
        // and failure.
        exchangeStatus.postValue(false)
        // The year and month strings and the paging values are passed through unchanged.
        SocialApi.getInstanceLazy().fetchMonthlyRecords(
            type,
            year,
            month,
            pageNum,
            pageSize,
            object : ResponseCallback<String>() {
                override fun onSuccess(s: String?, t: Any?) {
                    val response = JsonUtils2.fromJson(s, ExchangeResponse::class.java)
                    if (response != null) {
                        // Any non-null parse publishes its data, whatever the code.
                        exchangeLiveData.value = response.data
                    }
                }

                override fun onFail(code: Int, message: String?) {
                }

                override fun onFinish() {
                    exchangeStatus.postValue(true)
                }
                override fun onSubscribe(d: Disposable) {
                    return
                }
            })
    }

    /**
     * 获取钱包信息
     */
    fun getUserWalletInfo() {
        // Requires both a non-null parse and code 200 before publishing.
        SocialApi.getInstanceLazy().fetchTopics(object : ResponseCallback<String>() {
            override fun onSuccess(s: String?, t: Any?) {
                val response = JsonUtils2.fromJson(s, WalletResponse::class.java)
                if (response != null && response.code == 200) {
                    allWalletLiveData.value = response.data
                }
            }

            override fun onFail(code: Int, message: String?) {}
            override fun onFinish() {}

            override fun onSubscribe(d: Disposable) {
                return
            }
        })
    }

    /**
     * 会员资格状态
     */
    fun getVipInfo() {
        SocialApi.getInstanceLazy().fetchNotices(object : ResponseCallback<String>() {
            override fun onSuccess(s: String?, t: Any?) {
                // VIP data is published for any non-null parse. Failures leave vipLiveData
                // unchanged.
                val response = JsonUtils2.fromJson(s, VipResponse::class.java)
                if (response != null) {
                    vipLiveData.value = response.data
                }
            }

            override fun onFail(code: Int, message: String?) {}
            override fun onFinish() {}

            override fun onSubscribe(d: Disposable) {
                return
            }

        })
    }

    fun getFollow(type: String) {
        // The type string is passed straight to queryTopic, and only the rows of a code 200 reply
        // are published.
        ApiClient.getInstance().queryTopic(type, object : HttpCallback<String>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(s: String?, c: String?) {
                val response = JsonUtils2.fromJson(s, FollowFansResponse::class.java)
                if (response != null && response.code == 200) {
                    followFansLiveData.value = response.rows
                }
            }

            override fun onFinish() {
            }

        })
    }

    fun getWalletInfo(userId: String) {
        ApiClient.getInstance().queryFans(userId, object : HttpCallback<String>() {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onSuccess(loginJson: String?, s: String?) {
                val loginBean = JsonUtils2.fromJson(loginJson, InComeBean::class.java)
                // A non-200 reply shows a fixed toast instead of the server's message. Request
                // failures show nothing.
                if (loginBean.code == 200) {
                    walletLiveData.value = loginBean
                } else {
                    ToastUtils.showShort("服务器异常")
                }
            }

            override fun onFinish() {}
        })

    }

    fun insertAnchor(certifiedVideo: String, code: String) {
        // Observers see -1 first, then exactly one code from either onSuccess or onFail.
        anchorRulesLiveData.postValue(-1)
        SocialApi.getInstanceLazy()
            .submitCertification(certifiedVideo, code, object : ResponseCallback<String>() {
                override fun onSuccess(s: String?, t: Any?) {
                    val response = JsonUtils2.fromJson(s, BaseResponse::class.java)
                    // Every parsed code is posted, 200 or not, so the screen decides how to react.
                    // It is also logged.
                    anchorRulesLiveData.postValue(response.code)
                    LogUtil.ktLog(response.code)
                }

                override fun onFail(code: Int, message: String?) {
                    anchorRulesLiveData.postValue(code)
                }
                override fun onFinish() {}

                override fun onSubscribe(d: Disposable) {
                    return
                }
            })
    }

    fun checkAnchorState() {
        checkAnchorCodeLiveData.postValue(-1)
        SocialApi.getInstanceLazy().fetchSettings(object : ResponseCallback<String>() {
            override fun onSuccess(s: String?, t: Any?) {
                val response = JsonUtils2.fromJson(s, BaseResponse::class.java)

                // As in insertAnchor, the reply code is posted and logged whatever its value.
                checkAnchorCodeLiveData.postValue(response.code)
                LogUtil.ktLog(response.code)
            }

            override fun onFail(code: Int, message: String?) {
                // The failure code is posted as the state.
                checkAnchorCodeLiveData.postValue(code)

            }

            override fun onFinish() {}
            override fun onSubscribe(d: Disposable) {
                return
            }
        })

    }

    fun updateAnchorUser(price: Int) {
        // -1 marks the request as pending. A response code, 200 or not, replaces it when parsing
        // gives a non-null response, and a failure code replaces it on failure.
        anchorUserCodeLiveData.postValue(-1)
        // The price is sent as an Int through updatePrice.
        SocialApi.getInstanceLazy().updatePrice(price, object : ResponseCallback<String>() {
            override fun onSuccess(s: String?, t: Any?) {
                val response = JsonUtils2.fromJson(s, BaseResponse::class.java)
                if (response != null) {
                    anchorUserCodeLiveData.value = response.code
                }
            }

            override fun onFail(code: Int, message: String?) {
                anchorUserCodeLiveData.postValue(code)
            }
            override fun onFinish() {}
            override fun onSubscribe(d: Disposable) {
                return
            }
        })

    }

}
