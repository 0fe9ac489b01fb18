/*
 * Wraps the HTTP endpoints of HttpManager.instance.api() behind callback-style methods. Each
 * method passes its arguments straight to an endpoint or packs them into a HashMap<String, Any>
 * body. It then hands the endpoint's result to RxHelper.observe with String as the target type and
 * subscribes the caller's callback, so results arrive asynchronously and nothing is returned. The
 * class keeps no state of its own, and one shared object is reached through instance. The endpoint
 * named in each body, not the method name, decides which request is sent.
 */
package unnamed

import java.util.HashMap

/**
 * 网络请求接口封装，通过 [instance] 获取单例。
 */
class SocialApi {

    /**
     * Sends type and productId in a map to payOrder; this is the only method here that takes an
     * HttpCallback rather than a ResponseCallback.
     */
    fun fetchProductOrder(type: Int, productId: Long, callback: HttpCallback<String>) {
        val params = HashMap<String, Any>().apply {
            put("type", type)
            put("productId", productId)
        }
        RxHelper.observe(HttpManager.instance.api().payOrder(params), String::class.java).subscribe(callback)
    }

    /**
     * Passes type to getProductList as a direct argument rather than inside a map.
     */
    fun fetchListByType(type: Int, callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getProductList(type), String::class.java)
            .subscribe(callback)
    }

    /**
     * Sends msg and toUserId in a map to the sendCallMessage endpoint; the sendCallMessage wrapper
     * further down forwards back to this method.
     */
    fun sendPrivateMessage(msg: String, toUserId: String, callback: ResponseCallback<String>) {
        val params = HashMap<String, Any>().apply {
            put("msg", msg)
            put("toUserId", toUserId)
        }
        RxHelper.observe(HttpManager.instance.api().sendCallMessage(params), String::class.java)
            .subscribe(callback)
    }

    /**
     * Submits only the price key, through updateAnchorUser.
     */
    fun updatePrice(price: Int, callback: ResponseCallback<String>) {
        val params = HashMap<String, Any>().apply {
            put("price", price)
        }
        RxHelper.observe(HttpManager.instance.api().updateAnchorUser(params), String::class.java)
            .subscribe(callback)
    }

    /**
     * 更新聊天设置：参数为 0 时不提交该项，为 1 时提交 true，其余提交 false。
     */
    fun updateChatSettings(
        isAnonymous: Int,
        isDisturb: Int,
        isSecretary: Int,
        callback: ResponseCallback<String>
    ) {
        // Keys are added only for non-zero inputs, so passing 0 for all three sends an empty map.
        // Example: isAnonymous=0, isDisturb=1, isSecretary=2 gives {isDisturb=true,
        // isSecretary=false}.
        val params = HashMap<String, Any>()
        if (isDisturb != 0) {
            params["isDisturb"] = isDisturb == 1
        }
        if (isSecretary != 0) {
            params["isSecretary"] = isSecretary == 1
        }
        if (isAnonymous != 0) {
            params["isAnonymous"] = isAnonymous == 1
        }
        RxHelper.observe(HttpManager.instance.api().updateUser(params), String::class.java)
            .subscribe(callback)
    }

    /** 更新隐身设置：isLurk/isHide 为 -1 时不提交该项，为 1 时提交 true，其余提交 false；isHide 以 isList 提交。 */
    fun updateVisibility(isLurk: Int, isHide: Int, vipId: Int, callback: ResponseCallback<String>) {
        // Here -1 means skip and 0 means false, which differs from the 0-skip rule of
        // updateChatSettings. Example: isLurk=-1, isHide=0, vipId=3 gives {isList=false, vipId=3}.
        val params = HashMap<String, Any>()
        if (isLurk != -1) {
            params["isLurk"] = isLurk == 1
        }
        if (isHide != -1) {
            params["isList"] = isHide == 1
        }
        // vipId is sent on every call, whatever the other two values are.
        params["vipId"] = vipId
        RxHelper.observe(HttpManager.instance.api().updateVipUser(params), String::class.java)
            .subscribe(callback)
    }

    /**
     * Sends productId and carryNumber in a map to withdraw.
     */
    fun submitCarryOrder(productId: Long, carryNumber: Int, callback: ResponseCallback<String>) {
        val params = HashMap<String, Any>().apply {
            put("productId", productId)
            put("carryNumber", carryNumber)
        }
        RxHelper.observe(HttpManager.instance.api().withdraw(params), String::class.java)
            .subscribe(callback)
    }

    /**
     * channelId and state go straight to handleBeCall; beCallHandle is an alias for this method.
     */
    fun updateChannelState(channelId: String, state: Int, callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().handleBeCall(channelId, state), String::class.java)
            .subscribe(callback)
    }

    /**
     * Both fields go into the map unchanged and are posted to bindAliPayWallet.
     */
    fun bindAlipay(aliName: String, aliPay: String, callback: ResponseCallback<String>) {
        val params = HashMap<String, Any>().apply {
            put("aliName", aliName)
            put("aliPay", aliPay)
        }
        RxHelper.observe(HttpManager.instance.api().bindAliPayWallet(params), String::class.java)
            .subscribe(callback)
    }

    fun fetchProfile(callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().p(), String::class.java)
            .subscribe(callback)
    }

    /**
     * toUserId and callType go directly to callToOne as separate arguments.
     */
    fun startCall(toUserId: String, callType: Int, callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().callToOne(toUserId, callType), String::class.java)
            .subscribe(callback)
    }

    fun fetchSettings(callback: ResponseCallback<String>) {
        // Takes no arguments and calls checkAnchorState.
        RxHelper.observe(HttpManager.instance.api().checkAnchorState(), String::class.java)
            .subscribe(callback)
    }

    /**
     * Sends toUserId in a one-entry map to sendAccost.
     */
    fun fetchFriendInfo(toUserId: String, callback: ResponseCallback<String>) {
        val params = HashMap<String, Any>().apply {
            put("toUserId", toUserId)
        }
        RxHelper.observe(HttpManager.instance.api().sendAccost(params), String::class.java)
            .subscribe(callback)
    }

    fun fetchRecommendations(callback: ResponseCallback<String>) {
        // Takes no arguments and calls getAnchorChatPrice.
        RxHelper.observe(HttpManager.instance.api().getAnchorChatPrice(), String::class.java)
            .subscribe(callback)
    }

    fun fetchMyGuards(callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getAnchorRules(), String::class.java)
            .subscribe(callback)
    }

    /**
     * All five values go to getExchangeList as separate arguments; year and month are strings, so
     * their format is whatever the caller supplies.
     */
    fun fetchMonthlyRecords(
        type: Int,
        year: String,
        month: String,
        pageNum: Int,
        pageSize: Int,
        callback: ResponseCallback<String>
    ) {
        RxHelper.observe(
            HttpManager.instance.api().getExchangeList(type, year, month, pageNum, pageSize),
            String::class.java
        ).subscribe(callback)
    }

    fun fetchGuardDetail(guardId: String, callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getGuardInfo(guardId), String::class.java)
            .subscribe(callback)
    }

    /**
     * id and the paging values go to getGuardList unchanged.
     */
    fun fetchMemberList(id: String, pageNum: Int, pageSize: Int, callback: ResponseCallback<String>) {
        RxHelper.observe(
            HttpManager.instance.api().getGuardList(id, pageNum, pageSize),
            String::class.java
        ).subscribe(callback)
    }

    fun fetchBlacklist(callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getGuardPriceList(), String::class.java)
            .subscribe(callback)
    }

    fun fetchRankList(callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getHomeBanners(), String::class.java)
            .subscribe(callback)
    }

    /**
     * longitude and latitude go to recommendUsers as doubles, together with type and the paging
     * values.
     */
    fun fetchNearbyUsers(
        type: Int,
        longitude: Double,
        latitude: Double,
        pageNum: Int,
        pageSize: Int,
        callback: ResponseCallback<String>
    ) {
        RxHelper.observe(
            HttpManager.instance.api().recommendUsers(type, longitude, latitude, pageNum, pageSize),
            String::class.java
        ).subscribe(callback)
    }

    fun fetchOnlineStatus(callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getTvWall(), String::class.java)
            .subscribe(callback)
    }

    /**
     * id is passed to getUserGiftList as its only argument.
     */
    fun fetchUserById(id: String, callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getUserGiftList(id), String::class.java)
            .subscribe(callback)
    }

    fun fetchHomeBanner(callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getUserImages(), String::class.java)
            .subscribe(callback)
    }

    fun fetchTopics(callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getUserWalletInfo(), String::class.java)
            .subscribe(callback)
    }

    fun fetchNotices(callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getVipPriceList(), String::class.java)
            .subscribe(callback)
    }

    /**
     * Builds the same four-key map as queryGuardPrice, but posts it to addGuard.
     */
    fun queryGuardStatus(
        userId: String,
        guardId: String,
        guardTypeId: String,
        timeType: String,
        callback: ResponseCallback<String>
    ) {
        val params = HashMap<String, Any>().apply {
            put("userId", userId)
            put("guardId", guardId)
            put("guardTypeId", guardTypeId)
            put("timeType", timeType)
        }
        RxHelper.observe(HttpManager.instance.api().addGuard(params), String::class.java)
            .subscribe(callback)
    }

    /**
     * Same map as queryGuardStatus, posted to updateGuard instead.
     */
    fun queryGuardPrice(
        userId: String,
        guardId: String,
        guardTypeId: String,
        timeType: String,
        callback: ResponseCallback<String>
    ) {
        val params = HashMap<String, Any>().apply {
            put("userId", userId)
            put("guardId", guardId)
            put("guardTypeId", guardTypeId)
            put("timeType", timeType)
        }
        RxHelper.observe(HttpManager.instance.api().updateGuard(params), String::class.java)
            .subscribe(callback)
    }

    /**
     * certifiedVideo and code are sent together in one map to insertAnchor.
     */
    fun submitCertification(certifiedVideo: String, code: String, callback: ResponseCallback<String>) {
        val params = HashMap<String, Any>().apply {
            put("certifiedVideo", certifiedVideo)
            put("code", code)
        }
        RxHelper.observe(HttpManager.instance.api().insertAnchor(params), String::class.java)
            .subscribe(callback)
    }

    /**
     * type is the single argument of cancelMatch.
     */
    fun fetchTypeConfig(type: String, callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().cancelMatch(type), String::class.java)
            .subscribe(callback)
    }

    fun fetchDetailById(id: String, callback: ResponseCallback<String>) {
        RxHelper.observe(
            HttpManager.instance.api().getMedalList(id),
            String::class.java
        ).subscribe(callback)
    }

    fun fetchPagedDetails(
        id: String,
        pageNum: Int,
        pageSize: Int,
        callback: ResponseCallback<String>
    ) {
        // id and the paging values go to getMyGuardList unchanged.
        RxHelper.observe(
            HttpManager.instance.api().getMyGuardList(id, pageNum, pageSize),
            String::class.java
        ).subscribe(callback)
    }

    /**
     * Expression-bodied alias that forwards every argument unchanged to updateChannelState.
     */
    fun beCallHandle(channelId: String, state: Int, callback: ResponseCallback<String>) =
        updateChannelState(channelId, state, callback)

    /**
     * Expression-bodied alias that forwards every argument unchanged to sendPrivateMessage.
     */
    fun sendCallMessage(msg: String, toUserId: String, callback: ResponseCallback<String>) =
        sendPrivateMessage(msg, toUserId, callback)

    /**
     * Takes no arguments and calls getCallList.
     */
    fun myContacts(callback: ResponseCallback<String>) {
        RxHelper.observe(HttpManager.instance.api().getCallList(), String::class.java)
            .subscribe(callback)
    }

    companion object {
        /**
         * Created once on first access; Kotlin's default lazy mode synchronizes that first
         * initialization across threads.
         */
        val instance: SocialApi by lazy { SocialApi() }

        /**
         * Returns the same object as instance and adds no laziness of its own.
         */
        fun getInstanceLazy(): SocialApi = instance
    }
}
