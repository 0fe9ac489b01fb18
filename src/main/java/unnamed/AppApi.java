package unnamed;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths with a leading slash resolve from the host root and discard any path in the base URL.
 * Paths without one are appended to the base URL's path. Every call yields y92<String>, so no
 * response type is bound here.
 */
public interface AppApi {

    @GET("/app/v1/anchorConfig/getPriceRange")
    y92<String> getPriceRange(@Query("type") int type);


    @GET("/app/v1/user/getPosts")
    y92<String> getPosts();

    /**
     * Retrofit leaves a query parameter out when its value is null, so a null phone sends no phone
     * key.
     */
    @GET("app/login/getCode")
    y92<String> getLoginCode(@Query("phone") String phone);

    @GET("app/v1/vip/getVipPriceList")
    y92<String> getVipPriceList();

    @GET("app/my/getGrade")
    y92<String> getGrade(@Query("userId") String userId); //获取等级

    @GET("app/im/getUserToken")
    y92<String> getUserToken(@Query("userId") String userId);

    /**
     * The annotation, not the parameter name, sets the key: mateInfo goes out as metaInfo.
     */
    @GET("/app/v1/user/avatarAuthentication")
    y92<String> avatarAuthentication(@Query("metaInfo") String mateInfo);

    @POST("/app/v1/anchorConfig/setCallPrice")
    y92<String> setCallPrice(@Body Map<String,Object> t);

    @POST("app/v1/guard/guardAdd")
    y92<String> addGuard(@Body Map<String,Object> t); //开通守护

    @GET("app/v1/wallet/getUserWalletInfo")
    y92<String> getUserWalletInfo(); //获取用户钱包信息

    @GET("app/shop/getNewProp")
    y92<String> getNewProps(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * Same path as bindAliPayWallet minus the leading slash, so the two reach the same URL only
     * when the base URL has no path of its own.
     */
    @POST("app/v1/wallet/bindALiPay")
    y92<String> bindAliPay(@Body Map<String,Object> t);

    @GET("/app/v1/user/getTastes")
    y92<String> getTastes();

    @GET("/app/v1/guard/myGuardList")
    y92<String> getMyGuardList(@Query("id") String id,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize); //获取我的守护列表

    @POST("app/v1/payment/withdrawal")
    y92<String> withdraw(@Body Map<String,Object> t);

    @GET("app/my/getInOut")
    y92<String> getInOut(@Query("id") String id,@Query("type") String type,@Query("time") String time);

    @GET("app/my/getSumIntegralRecord")
    y92<String> getSumIntegralRecord(@Query("userId") String userId,@Query("time") String time);

    @GET("/app/v1/user/getUserImages")
    y92<String> getUserImages();

    @GET("app/alyun/getToken")
    y92<String> getAliyunToken(@Query("userId") String userId,@Query("code") String code,
                                      @Query("userName") String userName,@Query("metaInfo") String metaInfo);

    @GET("/app/v1/user/getUserKycAndReal")
    y92<String> getUserKycAndReal();

    /**
     * This POST has no body: id and teenPassword both travel in the URL query string.
     */
    @POST("/app/setup/setTeedPass")
    y92<String> setTeenPassword(@Query("id") String id,@Query("teenPassword") String password);

    @FormUrlEncoded
    @POST("app/shop/cancalProp")
    y92<String> cancelProp(@Field("propId") int id);

    @GET("/app/my/verifyRealName")
    y92<String> verifyRealName();

    @GET("/app/setup/testTeenCode")
    y92<String> testTeenCode(@Query("code") String code);

    @GET("app/my/getVisitor")
    y92<String> getVisitor(@Query("id") String id,@Query("type") int type);

    @FormUrlEncoded
    @POST("app/square/postComment")
    y92<String> postComment(@Field("dId") String dId,@Field("content") String content,@Field("userId") String userId,
                                   @Field("pId") String pId,@Field("tId") String tId,@Field("aiteUser") String aiteUser);

    @GET("app/square/getOneDynamic")
    y92<String> getOneDynamic(@Query("user") String user);

    @FormUrlEncoded
    @POST("app/square/postFabulous")
    y92<String> postFabulous(@Field("userId") String userId,@Field("dId") String dId);

    @GET("app/v1/wallet/getExchangeList")
    y92<String> getExchangeList(@Query("type") int type,@Query("year") String year,@Query("month") String month,
                                       @Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    @GET("/app/v1/shop/getGiftPackages")
    y92<String> getGiftPackages(@Query("sceneType") int sceneType);


    @GET("app/v1/medal/list")
    y92<String> getMedalList(@Query("id") String id);

    @POST("/app/v1/chatText/sendCallMessage")
    y92<String> sendCallMessage(@Body Map<String,Object> t);

    /**
     * Same endpoint as getFriendList; this one also sends userName.
     */
    @GET("app/pFriends/getFriends")
    y92<String> getFriends(@Query("userId") String userId,@Query("userName") String userName);

    @FormUrlEncoded
    @POST("app/my/feedbackAdd")
    y92<String> addFeedback(@Field("userId") String userId,@Field("content") String content,@Field("images") String images);

    @POST("app/v1/vip/updateVipUser")
    y92<String> updateVipUser(@Body Map<String,Object> t);

    @GET("app/v1/product/list")
    y92<String> getProductList(@Query("type") int type);

    /**
     * Coordinates go out in Java's string form, for example 116.4 becomes longitude=116.4.
     */
    @GET("app/v1/user/recommendUsers")
    y92<String> recommendUsers(@Query("type") int type,@Query("longitude") double longitude,@Query("latitude") double latitude,
                                      @Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    @GET("/app/v1/rank/list")
    y92<String> getRankList(@Query("type") int type,@Query("timeType") int timeType);

    @GET("/app/v1/invite/getBeInviteIncomes")
    y92<String> getBeInviteIncomes(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * The argument is sent under the key type, whatever the parameter is called.
     */
    @GET("app/my/getFollow")
    y92<String> getFollow(@Query("type") String id);

    /**
     * userId goes out as the form field id.
     */
    @FormUrlEncoded
    @POST("app/guild/editGuildUser")
    y92<String> editGuildUser(@Field("id") String userId,@Field("state") String state,@Field("branch") String branch);

    @GET("/app/setup/testTeenPass")
    y92<String> testTeenPass(@Query("pass") String pass);

    @GET("/app/v1/invite/createInvite")
    y92<String> createInvite(@Query("type") int type);

    /**
     * dId goes out as the form field id.
     */
    @FormUrlEncoded
    @POST("app/square/deleteDynamic")
    y92<String> deleteDynamic(@Field("id") String dId);

    @POST("/app/v1/report/postReport")
    y92<String> postReport(@Body u03 t);

    /**
     * A null argument leaves its field out of the form body.
     */
    @FormUrlEncoded
    @POST("app/my/updateUser")
    y92<String> updateUserProfile(@Field("id") String id, @Field("name") String name,
                                         @Field("idCard") String idcard,@Field("bankCard") String bankCard,
                                         @Field("bank") String bank,@Field("aliPay") String aliPay);

    @GET("app/v1/tv/getTVWall")
    y92<String> getTvWall();

    @GET("/app/v1/invite/getInviteIncome")
    y92<String> getInviteIncome();

    @GET("/app/v1/user/searchUser")
    y92<String> searchUser(@Query("content") String content,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    @GET("app/v1/user/getUserGiftList")
    y92<String> getUserGiftList(@Query("id") String userId);

    @FormUrlEncoded
    @POST("app/pFriends/delFriends")
    y92<String> deleteFriend(@Field("userId") String userId,@Field("friendsId") String friendsId);

    @POST("app/v1/chatText/sendAccost")
    y92<String> sendAccost(@Body Map<String,Object> t);

    /**
     * Same path as getFriends, without the userName parameter.
     */
    @GET("app/pFriends/getFriends")
    y92<String> getFriendList(@Query("userId") String id);

    @GET("app/v1/user/getAnchorChatPrice")
    y92<String> getAnchorChatPrice();

    @POST("app/v1/payment/pay")
    y92<String> payOrder(@Body Map<String,Object> t);

    /**
     * Keys are case-sensitive as written: otherUserId is sent as UserId and userId as FollowId.
     */
    @FormUrlEncoded
    @POST("app/my/postFollow")
    y92<String> postFollow(@Field("UserId") String otherUserId,@Field("FollowId") String userId,@Field("type") String type);

    /**
     * Paging values are Strings here, unlike the int paging elsewhere; a null one drops that
     * parameter.
     */
    @GET("app/my/getUserViolation")
    y92<String> getUserViolations(@Query("id") String id,@Query("pageNum") String pageNum,@Query("pageSize") String pageSize);

    /**
     * toUserId is sent as otherUserId, so swapping the two arguments swaps their roles.
     */
    @GET("app/room/getFollowState")
    y92<String> getFollowState(@Query("otherUserId") String toUserId,@Query("userId") String userId); //是否关注

    @FormUrlEncoded
    @POST("app/my/withdrawal")
    y92<String> requestWithdrawal(@Field("userId") String userId, @Field("carryNumber") String carryNumber, @Field("price") String price);

    @GET("/app/v1/user/getMyUserInfo")
    y92<String> getMyUserInfo();

    @GET("/app/v1/configuration/generalConfig")
    y92<String> getGeneralConfig();

    @GET("app/square/getAllDynamic")
    y92<String> getAllDynamics(@Query("sex") String sex, @Query("type") int type, @Query("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize); //获取动态列表

    @GET("app/shop/getrelation")
    y92<String> getRelation(@Query("userId") String userId);

    /**
     * The argument is sent under the key type.
     */
    @GET("app/match/cancel")
    y92<String> cancelMatch(@Query("type") String id);

    @GET("/app/v1/sign/getSignInfo")
    y92<String> getSignInfo();

    @GET("/app/v1/banner/getHomeBanners")
    y92<String> getHomeBanners();

    /**
     * userId goes out as the query key id.
     */
    @GET("app/my/outEnterRecord")
    y92<String> getOutEnterRecord(@Query("id") String userId,@Query("type") String type);

    @POST("app/v1/guard/guardUpdate")
    y92<String> updateGuard(@Body Map<String,Object> t);

    @GET("app/square/getFabulous")
    y92<String> getFabulous(@Query("dId") String id);

    @GET("app/shop/getPackage")
    y92<String> getPackage(@Query("classId") int classId);

    @FormUrlEncoded
    @POST("app/square/delImage")
    y92<String> deleteImage(@Field("id") String id);

    /**
     * id is sent as guardId.
     */
    @GET("app/v1/guard/getGuardInfo")
    y92<String> getGuardInfo(@Query("guardId") String id); //获取守护信息

    @GET("/app/v1/guardValue/getGuardValueRule")
    y92<String> getGuardValueRule(@Query("beUserId") String id);

    @GET("app/my/getUser")
    y92<String> getUser(@Query("id") String id);//获取用户信息

    @GET("app/im/getBlocks")
    y92<String> getBlocks(@Query("userId") String userId);

    @GET("app/my/getDetailed")
    y92<String> getDetailed(@Query("userId") String userId);

    @GET("/app/v1/wallet/getSignInfo")
    y92<String> getWalletSignInfo();

    @GET("/app/v1/task/completeTask")
    y92<String> completeTask(@Query("taskId") int id);

    /**
     * A null inviteCode or loginIp is left out of the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("app/login/login")
    y92<String> login(@Field("phone") String phone,@Field("code") String code,
                             @Field("loginIp") String loginIp,@Field("inviteCode") String inviteCode);

    @POST("/app/v1/user/editUserInfo")
    y92<String> editUserInfo(@Body u03 t);

    @FormUrlEncoded
    @POST("app/square/postDynamic")
    y92<String> postDynamic(@Field("userId") String userId,@Field("content") String content,
                                   @Field("image") String image,@Field("atUser") String atUser,
                                   @Field("voice") String voice,@Field("voiceTime") String voiceTime);


    @GET("app/v1/user/checkAnchorState")
    y92<String> checkAnchorState(); //检测主播状态

    @POST("app/v1/user/updateAnchorUser")
    y92<String> updateAnchorUser(@Body Map<String,Object> t);//修改主播信息

    @GET("/app/v1/shop/getGiftClass")
    y92<String> getGiftClass(@Query("sceneType") int sceneType);//获取礼物分类

    @GET("app/my/getInCome")
    y92<String> getInCome(@Query("userId") String userId);

    @GET("/app/v1/task/getTaskList")
    y92<String> getTaskList(@Query("taskType") int type);


    @GET("app/v1/user/getAnchorRules")
    y92<String> getAnchorRules(); //查询有关锚信息

    @POST("app/v1/user/insertAnchor")
    y92<String> insertAnchor(@Body Map<String,Object> t);  //注册主播

    @GET("app/v1/chatVoice/callToOne")
    y92<String> callToOne(@Query("toUserId") String userId,@Query("callType") int callType);   //根据对方Id,呼通对方


    @FormUrlEncoded
    @POST("app/guild/newGuild")
    y92<String> createGuild(@Field("guildName") String guildName,@Field("icon") String icon,
                                   @Field("briefIntroduction") String intro,@Field("userId") String userId); //创建公会

    @GET("app/v1/chatVoice/beCallHandle")
    y92<String> handleBeCall(@Query("channelId") String channelId,@Query("state") int state);

    @GET("/app/v1/shop/getGifts")
    y92<String> getGifts(@Query("classId") int classId,@Query("sceneType") int scenetType);//根据礼物类型获取礼物

    @FormUrlEncoded
    @POST("app/shop/useProp")
    y92<String> useProp(@Field("propId") int id);

    @GET("app/my/getDayDetailed")
    y92<String> getDayDetailed(@Query("userId") String userId);   //获取日收益信息

    @GET("app/v1/chatVoice/callList")
    y92<String> getCallList();   //呼叫列表


    @POST("/app/v1/shop/sendGifts")
    y92<String> sendGifts(@Body Map<String,Object> t);   //赠送礼物

    @GET("app/square/getReportType")
    y92<String> getReportTypes();

    @FormUrlEncoded
    @POST("app/login/setSex")
    y92<String> setSex(@Field("id") String id, @Field("sex") String sex);//更新性别

    @GET("/app/v1/user/getUserInfo")
    y92<String> getUserInfo(@Query("id") String id); //获取用户信息

    @GET("/app/v1/sign/signIn")
    y92<String> signIn();  //签到

    @GET("app/my/getIntegralRecord")
    y92<String> getIntegralRecord(@Query("userId") String userId,@Query("time") String time,@Query("type") String type); //获取收益记录

    @GET("app/square/getComment")
    y92<String> getComments(@Query("dId") String id);


    @GET("app/shop/getProp")
    y92<String> getProps(@Query("classId") int classId,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * With the leading slash this resolves from the host root, unlike bindAliPay.
     */
    @POST("/app/v1/wallet/bindALiPay")
    y92<String> bindAliPayWallet(@Body Map<String,Object> t); //绑定支付宝

    @GET("app/shop/getPropClass")
    y92<String> getPropClasses();

    @GET("/app/v1/wallet/getContract")
    y92<String> getContract(); //获取服务协议

    /**
     * otherId is sent as id.
     */
    @GET("app/v1/guard/getGuardList")
    y92<String> getGuardList(@Query("id") String otherId,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize); //获获取守护列表

    @GET("app/guild/getGuildUser")
    y92<String> getGuildUsers(@Query("guildId") String id); //获取公会人员列表

    @POST("/app/v1/shop/buyProps")
    y92<String> buyProps(@Body Map<String,Object> t);

    @POST("/app/v1/user/realPersonAuth")
    y92<String> realPersonAuth(@Body u03 t); //活体认证

    @POST("app/v1/chatText/sendMessageToUser")
    y92<String> sendMessageToUser(@Body Map<String,Object> t);

    @GET("/app/v1/invite/getInviteConfig")
    y92<String> getInviteConfig();

    @POST("app/v1/user/updateUser")
    y92<String> updateUser(@Body Map<String,Object> params);

    @GET("app/v1/guard/getGuardPriceList")
    y92<String> getGuardPriceList(); //获取守护价格列表

    @GET("app/my/getOss")
    y92<String> getOss();

    @GET("/app/v1/invite/bindInvite")
    y92<String> bindInvite(@Query("code") String code); //绑定邀请码
}
