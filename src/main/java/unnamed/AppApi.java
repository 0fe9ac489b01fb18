/*
 * Declares the HTTP endpoints the app calls through Retrofit. Each method maps to one request:
 * @Query values go into the URL query string, @Field values form a URL-encoded body under
 * @FormUrlEncoded, and @Body arguments become the request body. Retrofit generates the
 * implementation from these annotations. The path strings, annotation keys and parameter types are
 * therefore the whole contract with the server. No method here holds state or depends on the order
 * of calls.
 */
package unnamed;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths with a leading slash resolve from the host root and discard any path in the base URL.
 * Paths without one are appended to the base URL's path. Every call yields Observable<String>, so no
 * response type is bound here.
 */
public interface AppApi {

    /**
     * type is a primitive int, so it is always sent. For example, type 2 yields ?type=2 on
     * /app/v1/anchorConfig/getPriceRange.
     */
    @GET("/app/v1/anchorConfig/getPriceRange")
    Observable<String> getPriceRange(@Query("type") int type);


    @GET("/app/v1/user/getPosts")
    Observable<String> getPosts();

    /**
     * The path is relative, so it is appended to the base URL's path. A null phone drops the phone
     * parameter from the URL rather than sending it empty.
     */
    @GET("app/login/getCode")
    Observable<String> getLoginCode(@Query("phone") String phone);

    @GET("app/v1/vip/getVipPriceList")
    Observable<String> getVipPriceList();

    @GET("app/my/getGrade")
    Observable<String> getGrade(@Query("userId") String userId); //获取等级

    @GET("app/im/getUserToken")
    Observable<String> getUserToken(@Query("userId") String userId);

    /**
     * The Java parameter is spelled mateInfo, but the annotation key metaInfo is what appears in
     * the URL.
     */
    @GET("/app/v1/user/avatarAuthentication")
    Observable<String> avatarAuthentication(@Query("metaInfo") String mateInfo);

    /**
     * The map's keys and value types reach the wire only through the configured request converter.
     * This interface fixes no field names for this body.
     */
    @POST("/app/v1/anchorConfig/setCallPrice")
    Observable<String> setCallPrice(@Body Map<String,Object> t);

    @POST("app/v1/guard/guardAdd")
    Observable<String> addGuard(@Body Map<String,Object> t); //开通守护

    @GET("app/v1/wallet/getUserWalletInfo")
    Observable<String> getUserWalletInfo(); //获取用户钱包信息

    @GET("app/shop/getNewProp")
    Observable<String> getNewProps(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * This uses the same endpoint name as bindAliPayWallet but without the leading slash. With a
     * base URL whose path is /api/, this resolves to /api/app/v1/wallet/bindALiPay, while
     * bindAliPayWallet resolves to /app/v1/wallet/bindALiPay.
     */
    @POST("app/v1/wallet/bindALiPay")
    Observable<String> bindAliPay(@Body Map<String,Object> t);

    @GET("/app/v1/user/getTastes")
    Observable<String> getTastes();

    /**
     * Paging values are ints and always sent, for example pageNum=1 and pageSize=20. A null id
     * omits only the id parameter.
     */
    @GET("/app/v1/guard/myGuardList")
    Observable<String> getMyGuardList(@Query("id") String id,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize); //获取我的守护列表

    /**
     * This withdrawal posts a map body to app/v1/payment/withdrawal. requestWithdrawal posts form
     * fields to app/my/withdrawal instead.
     */
    @POST("app/v1/payment/withdrawal")
    Observable<String> withdraw(@Body Map<String,Object> t);

    @GET("app/my/getInOut")
    Observable<String> getInOut(@Query("id") String id,@Query("type") String type,@Query("time") String time);

    @GET("app/my/getSumIntegralRecord")
    Observable<String> getSumIntegralRecord(@Query("userId") String userId,@Query("time") String time);

    @GET("/app/v1/user/getUserImages")
    Observable<String> getUserImages();

    /**
     * All four values are Strings, so any one passed as null is left out of the query string while
     * the rest are still sent.
     */
    @GET("app/alyun/getToken")
    Observable<String> getAliyunToken(@Query("userId") String userId,@Query("code") String code,
                                      @Query("userName") String userName,@Query("metaInfo") String metaInfo);

    @GET("/app/v1/user/getUserKycAndReal")
    Observable<String> getUserKycAndReal();

    @POST("/app/setup/setTeedPass")
    Observable<String> setTeenPassword(@Query("id") String id,@Query("teenPassword") String password);

    @FormUrlEncoded
    @POST("app/shop/cancalProp")
    Observable<String> cancelProp(@Field("propId") int id);

    @GET("/app/my/verifyRealName")
    Observable<String> verifyRealName();

    @GET("/app/setup/testTeenCode")
    Observable<String> testTeenCode(@Query("code") String code);

    @GET("app/my/getVisitor")
    Observable<String> getVisitor(@Query("id") String id,@Query("type") int type);

    /**
     * Six form fields are sent. A null argument, such as a missing pId or tId, is dropped from the
     * body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("app/square/postComment")
    Observable<String> postComment(@Field("dId") String dId,@Field("content") String content,@Field("userId") String userId,
                                   @Field("pId") String pId,@Field("tId") String tId,@Field("aiteUser") String aiteUser);

    @GET("app/square/getOneDynamic")
    Observable<String> getOneDynamic(@Query("user") String user);

    @FormUrlEncoded
    @POST("app/square/postFabulous")
    Observable<String> postFabulous(@Field("userId") String userId,@Field("dId") String dId);

    /**
     * type, pageNum and pageSize are ints and always present. year and month are Strings and are
     * omitted when null.
     */
    @GET("app/v1/wallet/getExchangeList")
    Observable<String> getExchangeList(@Query("type") int type,@Query("year") String year,@Query("month") String month,
                                       @Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    @GET("/app/v1/shop/getGiftPackages")
    Observable<String> getGiftPackages(@Query("sceneType") int sceneType);


    @GET("app/v1/medal/list")
    Observable<String> getMedalList(@Query("id") String id);

    @POST("/app/v1/chatText/sendCallMessage")
    Observable<String> sendCallMessage(@Body Map<String,Object> t);

    /**
     * This hits the same path as getFriendList but also sends userName. When userName is null, the
     * two requests are identical.
     */
    @GET("app/pFriends/getFriends")
    Observable<String> getFriends(@Query("userId") String userId,@Query("userName") String userName);

    @FormUrlEncoded
    @POST("app/my/feedbackAdd")
    Observable<String> addFeedback(@Field("userId") String userId,@Field("content") String content,@Field("images") String images);

    @POST("app/v1/vip/updateVipUser")
    Observable<String> updateVipUser(@Body Map<String,Object> t);

    @GET("app/v1/product/list")
    Observable<String> getProductList(@Query("type") int type);

    /**
     * longitude and latitude are primitive doubles converted to their string form. 0.0 is
     * therefore sent as 0.0 and never omitted.
     */
    @GET("app/v1/user/recommendUsers")
    Observable<String> recommendUsers(@Query("type") int type,@Query("longitude") double longitude,@Query("latitude") double latitude,
                                      @Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    @GET("/app/v1/rank/list")
    Observable<String> getRankList(@Query("type") int type,@Query("timeType") int timeType);

    @GET("/app/v1/invite/getBeInviteIncomes")
    Observable<String> getBeInviteIncomes(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * The argument named id is sent under the query key type.
     */
    @GET("app/my/getFollow")
    Observable<String> getFollow(@Query("type") String id);

    /**
     * The userId argument is sent under the form key id, next to state and branch.
     */
    @FormUrlEncoded
    @POST("app/guild/editGuildUser")
    Observable<String> editGuildUser(@Field("id") String userId,@Field("state") String state,@Field("branch") String branch);

    @GET("/app/setup/testTeenPass")
    Observable<String> testTeenPass(@Query("pass") String pass);

    @GET("/app/v1/invite/createInvite")
    Observable<String> createInvite(@Query("type") int type);

    /**
     * The dId argument is sent under the form key id.
     */
    @FormUrlEncoded
    @POST("app/square/deleteDynamic")
    Observable<String> deleteDynamic(@Field("id") String dId);

    /**
     * A RequestBody is written exactly as the caller built it, bypassing the converter. The caller
     * thus chooses the content type and encoding.
     */
    @POST("/app/v1/report/postReport")
    Observable<String> postReport(@Body RequestBody t);

    /**
     * Each of the six String fields is left out of the form body when null, so only non-null
     * values are posted.
     */
    @FormUrlEncoded
    @POST("app/my/updateUser")
    Observable<String> updateUserProfile(@Field("id") String id, @Field("name") String name,
                                         @Field("idCard") String idcard,@Field("bankCard") String bankCard,
                                         @Field("bank") String bank,@Field("aliPay") String aliPay);

    @GET("app/v1/tv/getTVWall")
    Observable<String> getTvWall();

    @GET("/app/v1/invite/getInviteIncome")
    Observable<String> getInviteIncome();

    @GET("/app/v1/user/searchUser")
    Observable<String> searchUser(@Query("content") String content,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    @GET("app/v1/user/getUserGiftList")
    Observable<String> getUserGiftList(@Query("id") String userId);

    @FormUrlEncoded
    @POST("app/pFriends/delFriends")
    Observable<String> deleteFriend(@Field("userId") String userId,@Field("friendsId") String friendsId);

    @POST("app/v1/chatText/sendAccost")
    Observable<String> sendAccost(@Body Map<String,Object> t);

    /**
     * This is the single-parameter form of getFriends and sends only userId.
     */
    @GET("app/pFriends/getFriends")
    Observable<String> getFriendList(@Query("userId") String id);

    @GET("app/v1/user/getAnchorChatPrice")
    Observable<String> getAnchorChatPrice();

    @POST("app/v1/payment/pay")
    Observable<String> payOrder(@Body Map<String,Object> t);

    /**
     * The form keys are the capitalised UserId and FollowId. otherUserId is sent as UserId and
     * userId as FollowId.
     */
    @FormUrlEncoded
    @POST("app/my/postFollow")
    Observable<String> postFollow(@Field("UserId") String otherUserId,@Field("FollowId") String userId,@Field("type") String type);

    /**
     * Unlike the other paged calls, pageNum and pageSize are Strings here, so a null value omits
     * that paging parameter.
     */
    @GET("app/my/getUserViolation")
    Observable<String> getUserViolations(@Query("id") String id,@Query("pageNum") String pageNum,@Query("pageSize") String pageSize);

    /**
     * toUserId is sent under the key otherUserId, and userId under the key userId.
     */
    @GET("app/room/getFollowState")
    Observable<String> getFollowState(@Query("otherUserId") String toUserId,@Query("userId") String userId); //是否关注

    @FormUrlEncoded
    @POST("app/my/withdrawal")
    Observable<String> requestWithdrawal(@Field("userId") String userId, @Field("carryNumber") String carryNumber, @Field("price") String price);

    @GET("/app/v1/user/getMyUserInfo")
    Observable<String> getMyUserInfo();

    @GET("/app/v1/configuration/generalConfig")
    Observable<String> getGeneralConfig();

    /**
     * sex and userId may be null and are then omitted. type, pageNum and pageSize are ints and
     * always sent.
     */
    @GET("app/square/getAllDynamic")
    Observable<String> getAllDynamics(@Query("sex") String sex, @Query("type") int type, @Query("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize); //获取动态列表

    @GET("app/shop/getrelation")
    Observable<String> getRelation(@Query("userId") String userId);

    /**
     * This is a GET despite cancelling something, and its argument id is sent under the key type.
     */
    @GET("app/match/cancel")
    Observable<String> cancelMatch(@Query("type") String id);

    @GET("/app/v1/sign/getSignInfo")
    Observable<String> getSignInfo();

    @GET("/app/v1/banner/getHomeBanners")
    Observable<String> getHomeBanners();

    /**
     * userId goes out under the key id.
     */
    @GET("app/my/outEnterRecord")
    Observable<String> getOutEnterRecord(@Query("id") String userId,@Query("type") String type);

    @POST("app/v1/guard/guardUpdate")
    Observable<String> updateGuard(@Body Map<String,Object> t);

    @GET("app/square/getFabulous")
    Observable<String> getFabulous(@Query("dId") String id);

    @GET("app/shop/getPackage")
    Observable<String> getPackage(@Query("classId") int classId);

    @FormUrlEncoded
    @POST("app/square/delImage")
    Observable<String> deleteImage(@Field("id") String id);

    @GET("app/v1/guard/getGuardInfo")
    Observable<String> getGuardInfo(@Query("guardId") String id); //获取守护信息

    /**
     * The argument id is sent as beUserId.
     */
    @GET("/app/v1/guardValue/getGuardValueRule")
    Observable<String> getGuardValueRule(@Query("beUserId") String id);

    @GET("app/my/getUser")
    Observable<String> getUser(@Query("id") String id);//获取用户信息

    @GET("app/im/getBlocks")
    Observable<String> getBlocks(@Query("userId") String userId);

    @GET("app/my/getDetailed")
    Observable<String> getDetailed(@Query("userId") String userId);

    @GET("/app/v1/wallet/getSignInfo")
    Observable<String> getWalletSignInfo();

    @GET("/app/v1/task/completeTask")
    Observable<String> completeTask(@Query("taskId") int id);

    /**
     * Four form fields are sent. A null inviteCode or loginIp is simply absent from the body,
     * while phone and code are sent when non-null.
     */
    @FormUrlEncoded
    @POST("app/login/login")
    Observable<String> login(@Field("phone") String phone,@Field("code") String code,
                             @Field("loginIp") String loginIp,@Field("inviteCode") String inviteCode);

    /**
     * The body is passed through as a raw RequestBody, like postReport and realPersonAuth.
     */
    @POST("/app/v1/user/editUserInfo")
    Observable<String> editUserInfo(@Body RequestBody t);

    /**
     * voiceTime is a String, so its value goes into the form body exactly as the caller formats
     * it.
     */
    @FormUrlEncoded
    @POST("app/square/postDynamic")
    Observable<String> postDynamic(@Field("userId") String userId,@Field("content") String content,
                                   @Field("image") String image,@Field("atUser") String atUser,
                                   @Field("voice") String voice,@Field("voiceTime") String voiceTime);


    @GET("app/v1/user/checkAnchorState")
    Observable<String> checkAnchorState(); //检测主播状态

    @POST("app/my/cancelAccount")
    Observable<String> cancelAccount(); //注销账号

    @POST("app/v1/user/updateAnchorUser")
    Observable<String> updateAnchorUser(@Body Map<String,Object> t);//修改主播信息

    @GET("/app/v1/shop/getGiftClass")
    Observable<String> getGiftClass(@Query("sceneType") int sceneType);//获取礼物分类

    @GET("app/my/getInCome")
    Observable<String> getInCome(@Query("userId") String userId);

    @GET("/app/v1/task/getTaskList")
    Observable<String> getTaskList(@Query("taskType") int type);


    @GET("app/v1/user/getAnchorRules")
    Observable<String> getAnchorRules(); //查询有关锚信息

    @POST("app/v1/user/insertAnchor")
    Observable<String> insertAnchor(@Body Map<String,Object> t);  //注册主播

    /**
     * callType is an int and always sent alongside toUserId.
     */
    @GET("app/v1/chatVoice/callToOne")
    Observable<String> callToOne(@Query("toUserId") String userId,@Query("callType") int callType);   //根据对方Id,呼通对方


    /**
     * The intro argument is sent under the key briefIntroduction.
     */
    @FormUrlEncoded
    @POST("app/guild/newGuild")
    Observable<String> createGuild(@Field("guildName") String guildName,@Field("icon") String icon,
                                   @Field("briefIntroduction") String intro,@Field("userId") String userId); //创建公会

    /**
     * state is an int, so a value of 0 is still sent as state=0.
     */
    @GET("app/v1/chatVoice/beCallHandle")
    Observable<String> handleBeCall(@Query("channelId") String channelId,@Query("state") int state);

    /**
     * The parameter is spelled scenetType in Java, but it goes out under the key sceneType.
     */
    @GET("/app/v1/shop/getGifts")
    Observable<String> getGifts(@Query("classId") int classId,@Query("sceneType") int scenetType);//根据礼物类型获取礼物

    @FormUrlEncoded
    @POST("app/shop/useProp")
    Observable<String> useProp(@Field("propId") int id);

    @GET("app/my/getDayDetailed")
    Observable<String> getDayDetailed(@Query("userId") String userId);   //获取日收益信息

    @GET("app/v1/chatVoice/callList")
    Observable<String> getCallList();   //呼叫列表


    /**
     * The gift details come entirely from the caller's map; this interface sets no keys.
     */
    @POST("/app/v1/shop/sendGifts")
    Observable<String> sendGifts(@Body Map<String,Object> t);   //赠送礼物

    @GET("app/square/getReportType")
    Observable<String> getReportTypes();

    @FormUrlEncoded
    @POST("app/login/setSex")
    Observable<String> setSex(@Field("id") String id, @Field("sex") String sex);//更新性别

    @GET("/app/v1/user/getUserInfo")
    Observable<String> getUserInfo(@Query("id") String id); //获取用户信息

    @GET("/app/v1/sign/signIn")
    Observable<String> signIn();  //签到

    @GET("app/my/getIntegralRecord")
    Observable<String> getIntegralRecord(@Query("userId") String userId,@Query("time") String time,@Query("type") String type); //获取收益记录

    @GET("app/square/getComment")
    Observable<String> getComments(@Query("dId") String id);


    /**
     * This is paged like getNewProps but also filters by classId. All three values are ints and
     * always sent.
     */
    @GET("app/shop/getProp")
    Observable<String> getProps(@Query("classId") int classId,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * This path has a leading slash, so it ignores any path in the base URL; see bindAliPay.
     */
    @POST("/app/v1/wallet/bindALiPay")
    Observable<String> bindAliPayWallet(@Body Map<String,Object> t); //绑定支付宝

    @GET("app/shop/getPropClass")
    Observable<String> getPropClasses();

    @GET("/app/v1/wallet/getContract")
    Observable<String> getContract(); //获取服务协议

    /**
     * otherId is sent under the key id, the same key getMyGuardList uses.
     */
    @GET("app/v1/guard/getGuardList")
    Observable<String> getGuardList(@Query("id") String otherId,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize); //获获取守护列表

    @GET("app/guild/getGuildUser")
    Observable<String> getGuildUsers(@Query("guildId") String id); //获取公会人员列表

    @POST("/app/v1/shop/buyProps")
    Observable<String> buyProps(@Body Map<String,Object> t);

    /**
     * The request body is passed through unchanged as a RequestBody.
     */
    @POST("/app/v1/user/realPersonAuth")
    Observable<String> realPersonAuth(@Body RequestBody t); //活体认证

    @POST("app/v1/chatText/sendMessageToUser")
    Observable<String> sendMessageToUser(@Body Map<String,Object> t);

    @GET("/app/v1/invite/getInviteConfig")
    Observable<String> getInviteConfig();

    /**
     * The fields to update are whatever keys the caller puts in params.
     */
    @POST("app/v1/user/updateUser")
    Observable<String> updateUser(@Body Map<String,Object> params);

    @GET("app/v1/guard/getGuardPriceList")
    Observable<String> getGuardPriceList(); //获取守护价格列表

    @GET("app/my/getOss")
    Observable<String> getOss();

    /**
     * This is a GET, so code is sent in the URL; a null code omits the parameter entirely.
     */
    @GET("/app/v1/invite/bindInvite")
    Observable<String> bindInvite(@Query("code") String code); //绑定邀请码
}
