/*
 * Wraps a backend service for the app: each request method gets a call from
 * RetrofitClient.getInstance().getApiService(), passes it through ResponseParser.parse with
 * String.class, and subscribes the caller's HttpCallback, so results reach callers through that
 * callback as Strings rather than as return values. Arguments are mostly forwarded as they are. A
 * few methods first build a HashMap, which some serialize with GsonUtils into an application/json
 * RequestBody and others hand to the service as the map itself. Apart from the lazily created
 * shared instance, the class keeps no state between calls.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiClient {

    /**
     * Public and static, so any code can read or assign it; getInstance only builds a new object
     * while it is null.
     */
    public static ApiClient instance;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                // Second check under the class lock: two threads that both saw null at the outer
                // check are serialized here, and the one entering second finds the object already
                // made and returns it unchanged.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The result comes from getBlocks, called with userId unchanged.
     */
    public void queryUser(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getBlocks(userId), String.class).subscribe(callback);
    }

    /**
     * Builds a JSON body for postReport; beUserId, typeId and target are put whatever their
     * values, while the three optional fields are left out when empty.
     */
    public void submitComment(String beUserId, String beWorkId, String typeId, int target, String content, String image, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("beUserId", beUserId);
        // TextUtils.isEmpty is true for both null and a zero-length string, so beWorkId = ""
        // yields a body with no beWorkId key at all rather than an empty value.
        if (!TextUtils.isEmpty(beWorkId)) params.put("beWorkId", beWorkId);
        params.put("typeId", typeId);
        // target is boxed to Integer, so it serializes as a JSON number: 3 becomes 3, not "3".
        params.put("target", target);
        if (!TextUtils.isEmpty(content)) params.put("content", content);
        if (!TextUtils.isEmpty(image)) params.put("image", image);

        // HashMap iteration, not the insertion order above, decides the key order in the JSON
        // text. OkHttp encodes the string as UTF-8 because the media type names no charset.
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().postReport(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * Goes to getLoginCode with workId, the same service method sendVerifyCode calls with a phone
     * number.
     */
    public void queryWorkDetail(String workId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getLoginCode(workId), String.class).subscribe(callback);
    }

    /**
     * pageNum and pageSize are forwarded without range checks; zero or negative values reach the
     * service as given.
     */
    public void queryRecentContacts(int pageNum, int pageSize, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryRecentContacts(pageNum, pageSize), String.class).subscribe(callback);
    }

    /**
     * The result comes from getComments with userId.
     */
    public void queryFollowState(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getComments(userId), String.class).subscribe(callback);
    }

    /**
     * This overload sends type 1 with only certifyId; the four-argument overload sends type 2 with
     * idCard and realName added. Both post a JSON body to realPersonAuth.
     */
    public void submitCertification(String certifyId, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("certifyId", certifyId);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().realPersonAuth(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * Uses testTeenCode, passing addressId as its only argument.
     */
    public void queryAddress(String addressId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().testTeenCode(addressId), String.class).subscribe(callback);
    }

    /**
     * Builds a four-key body of type, idCard, realName and certifyId, in HashMap order; null
     * arguments are still put into the map.
     */
    public void submitCertification(String certifyId, String idCard, String realName, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("idCard", idCard);
        params.put("realName", realName);
        params.put("certifyId", certifyId);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().realPersonAuth(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * Forwards userId unchanged to the service's queryChangeFollow.
     */
    public void queryChangeFollow(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryChangeFollow(userId), String.class).subscribe(callback);
    }

    /**
     * Maps onto searchUser, keeping the argument order fromUserId, relation, page.
     */
    public void queryUserList(String fromUserId, int relation, int page, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().searchUser(fromUserId, relation, page), String.class).subscribe(callback);
    }

    /**
     * The result comes from getFabulous with workId.
     */
    public void queryCommentList(String workId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getFabulous(workId), String.class).subscribe(callback);
    }

    /**
     * The caller's map goes to queryGoods as is; this method adds no keys of its own.
     */
    public void queryGoods(Map<String, Object> params, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryGoods(params), String.class).subscribe(callback);
    }

    /**
     * Forwards userId to the service's queryDynamics.
     */
    public void queryDynamics(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryDynamics(userId), String.class).subscribe(callback);
    }

    /**
     * All three keys are put even when toUserId or content is null or empty, unlike the empty
     * checks in submitComment.
     */
    public void sendMessage(int type, String toUserId, String content, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("toUserId", toUserId);
        params.put("content", content);

        // The map goes to sendMessage directly instead of being serialized here into a JSON
        // RequestBody.
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().sendMessage(params), String.class).subscribe(callback);
    }

    /**
     * action is passed through as a String; this method puts no check on its value.
     */
    public void followUser(String action, String targetUserId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().followUser(action, targetUserId), String.class).subscribe(callback);
    }

    /**
     * Puts type and price in a plain map for setCallPrice; price stays a String, so "9.90" is sent
     * exactly as given, with no numeric parsing.
     */
    public void submitPayment(int type, String price, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("price", price);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().setCallPrice(params), String.class).subscribe(callback);
    }

    /**
     * The result comes from getFriendList with userId.
     */
    public void queryAlbum(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getFriendList(userId), String.class).subscribe(callback);
    }

    /**
     * latitude and longitude stay Strings, so no numeric parsing or range check happens before
     * they are sent.
     */
    public void queryNearbyPlaces(String latitude, String longitude, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryNearbyPlaces(latitude, longitude), String.class).subscribe(callback);
    }

    /**
     * Forwards type and keyWord, in that order, to queryWorkTheme.
     */
    public void queryWorkTheme(String type, String keyWord, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryWorkTheme(type, keyWord), String.class).subscribe(callback);
    }

    /**
     * Forwards theme and opus, in that order, to queryWorkCategory.
     */
    public void queryWorkCategory(String theme, String opus, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryWorkCategory(theme, opus), String.class).subscribe(callback);
    }

    /**
     * goodsId is an int passed straight to queryGoodsById.
     */
    public void queryGoodsById(int goodsId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryGoodsById(goodsId), String.class).subscribe(callback);
    }

    /**
     * Overload with no parameter map; uses the service's parameterless queryGoods.
     */
    public void queryGoods(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryGoods(), String.class).subscribe(callback);
    }

    public void queryDetail(int id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryDetail(id), String.class).subscribe(callback);
    }

    /**
     * This overload sends key to the service's queryBanner; the callback-only queryBanner overload
     * calls signIn instead.
     */
    public void queryBanner(String key, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryBanner(key), String.class).subscribe(callback);
    }

    /**
     * Paging values go to getBusinessList unchanged.
     */
    public void getBusinessList(int pageNum, int pageSize, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getBusinessList(pageNum, pageSize), String.class).subscribe(callback);
    }

    /**
     * The result comes from testTeenPass with orderId.
     */
    public void queryBalance(String orderId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().testTeenPass(orderId), String.class).subscribe(callback);
    }

    /**
     * The result comes from getDetailed with userId.
     */
    public void queryChatHistory(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getDetailed(userId), String.class).subscribe(callback);
    }

    /**
     * Six Strings go positionally to updateUserProfile; because all share one type, swapped
     * arguments still compile and land in the wrong fields, so the order must stay in step with
     * that service method.
     */
    public void submitFeedback(String type, String content, String phone, String image, String systemInfo, String version, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().updateUserProfile(type, content, phone, image, systemInfo, version), String.class).subscribe(callback);
    }

    /**
     * The result comes from getGuardValueRule with userId.
     */
    public void queryFollowers(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getGuardValueRule(userId), String.class).subscribe(callback);
    }

    /**
     * page goes to useProp as its single argument.
     */
    public void queryPostList(int page, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().useProp(page), String.class).subscribe(callback);
    }

    /**
     * The result comes from getGuildUsers with userId.
     */
    public void queryFriends(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getGuildUsers(userId), String.class).subscribe(callback);
    }

    /**
     * Takes no input; the result comes from verifyRealName.
     */
    public void queryMineInfo(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().verifyRealName(), String.class).subscribe(callback);
    }

    /**
     * The result comes from getInCome with userId.
     */
    public void queryFans(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getInCome(userId), String.class).subscribe(callback);
    }

    /**
     * score is turned into text with String.valueOf(double): 4.5 gives "4.5", 5 gives "5.0", and
     * 10000000 gives "1.0E7". The three Strings then go to requestWithdrawal.
     */
    public void submitScore(String workId, String userId, double score, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().requestWithdrawal(workId, userId, String.valueOf(score)), String.class).subscribe(callback);
    }

    /**
     * Forwards id, beUserId and beWorkId, in that order, to the service's submitRating.
     */
    public void submitRating(String id, String beUserId, String beWorkId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().submitRating(id, beUserId, beWorkId), String.class).subscribe(callback);
    }

    /**
     * page is a String here, so it is sent as given with no numeric check.
     */
    public void queryFeed(String userId, String typeId, String page, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryFeed(userId, typeId, page), String.class).subscribe(callback);
    }

    /**
     * Takes no input; calls getSignInfo.
     */
    public void queryConfig(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getSignInfo(), String.class).subscribe(callback);
    }

    /**
     * Parameterless call to the service's querySettings.
     */
    public void querySettings(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().querySettings(), String.class).subscribe(callback);
    }

    /**
     * Takes no input; calls getOss.
     */
    public void queryNotice(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getOss(), String.class).subscribe(callback);
    }

    /**
     * Paging values go to queryRecordList unchanged.
     */
    public void queryRecordList(int pageNum, int pageSize, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryRecordList(pageNum, pageSize), String.class).subscribe(callback);
    }

    /**
     * The result comes from getFollow with id.
     */
    public void queryTopic(String id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getFollow(id), String.class).subscribe(callback);
    }

    public void queryLabels(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryLabels(), String.class).subscribe(callback);
    }

    /**
     * id is an int passed straight to queryLevel.
     */
    public void queryLevel(int id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryLevel(id), String.class).subscribe(callback);
    }

    public void queryInfo(String id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryInfo(id), String.class).subscribe(callback);
    }

    public void queryHome(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryHome(), String.class).subscribe(callback);
    }

    /**
     * Wraps aliPay in a one-key map handed to the service's bindAliPay directly, not as a JSON
     * RequestBody; bindAlipay delegates here.
     */
    public void bindAliPay(String aliPay, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("aliPay", aliPay);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().bindAliPay(params), String.class).subscribe(callback);
    }

    /**
     * type goes to completeTask as its only argument.
     */
    public void queryRank(int type, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().completeTask(type), String.class).subscribe(callback);
    }

    /**
     * This overload sends id to the service's queryStatus; the callback-only overload calls
     * getGeneralConfig.
     */
    public void queryStatus(String id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryStatus(id), String.class).subscribe(callback);
    }

    /**
     * type, pageNum and pageSize are forwarded in that order.
     */
    public void queryPagedList(int type, int pageNum, int pageSize, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryPagedList(type, pageNum, pageSize), String.class).subscribe(callback);
    }

    /**
     * propId and nums are boxed Integers in a plain map for buyProps; propId 5 and nums 2 give the
     * entries propId=5 and nums=2. Nothing here checks that nums is positive.
     */
    public void buyProp(int propId, int nums, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("propId", propId);
        params.put("nums", nums);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().buyProps(params), String.class).subscribe(callback);
    }

    /**
     * Parameterless call to the service's queryProps.
     */
    public void queryProps(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryProps(), String.class).subscribe(callback);
    }

    public void queryItem(int id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryItem(id), String.class).subscribe(callback);
    }

    /**
     * Lists through queryTasks; queryTask below fetches one entry by int id.
     */
    public void queryTasks(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryTasks(), String.class).subscribe(callback);
    }

    public void queryTask(int id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryTask(id), String.class).subscribe(callback);
    }

    /**
     * Parameterless call to the service's queryVersion.
     */
    public void queryVersion(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryVersion(), String.class).subscribe(callback);
    }

    public void queryGift(int id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryGift(id), String.class).subscribe(callback);
    }

    /**
     * userId and targetId go to getFollowState in that order.
     */
    public void queryRelation(String userId, String targetId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getFollowState(userId, targetId), String.class).subscribe(callback);
    }

    /**
     * This two-String overload uses the service's queryMatch; the int overload calls
     * getPriceRange.
     */
    public void queryMatch(String first, String second, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryMatch(first, second), String.class).subscribe(callback);
    }

    /**
     * This overload takes an int id for the service's queryRecord; the callback-only queryRecord
     * calls getWalletSignInfo.
     */
    public void queryRecord(int id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryRecord(id), String.class).subscribe(callback);
    }

    public void queryContent(String id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryContent(id), String.class).subscribe(callback);
    }

    public void queryCategories(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryCategories(), String.class).subscribe(callback);
    }

    /**
     * Forwards userId to the service's queryProfile.
     */
    public void queryProfile(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryProfile(userId), String.class).subscribe(callback);
    }

    /**
     * Four Strings forwarded positionally to submitRequest; since they share one type, a swap is
     * not caught by the compiler.
     */
    public void submitRequest(String first, String second, String third, String fourth, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().submitRequest(first, second, third, fourth), String.class).subscribe(callback);
    }

    /**
     * Three Strings forwarded in order to the service's submitData.
     */
    public void submitData(String first, String second, String third, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().submitData(first, second, third), String.class).subscribe(callback);
    }

    /**
     * Skips the request for a null or empty userId; the callback is then never called, so a caller
     * waiting on it gets neither a result nor an error. getUserInfo and queryUserByName make the
     * same getUser call without this guard.
     */
    public void getUser(String userId, HttpCallback<String> callback) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getUser(userId), String.class).subscribe(callback);
    }

    /**
     * Sends a body holding only newHandImage to editUserInfo, so this request changes just that
     * one field.
     */
    public void updateHandImage(String newHandImage, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("newHandImage", newHandImage);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editUserInfo(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * Forwards userId to the service's queryWorks.
     */
    public void queryWorks(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryWorks(userId), String.class).subscribe(callback);
    }

    /**
     * birthday is a String sent unformatted in a one-key JSON body.
     */
    public void updateBirthday(String birthday, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("birthday", birthday);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editUserInfo(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * Takes no input; calls getPropClasses.
     */
    public void queryWallet(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getPropClasses(), String.class).subscribe(callback);
    }

    /**
     * height stays a String, so "175" is sent as {"height":"175"}, quoted, not as a number.
     */
    public void updateHeight(String height, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("height", height);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editUserInfo(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * Sends no parameters of its own.
     */
    public void cancelAccount(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().cancelAccount(), String.class).subscribe(callback);
    }

    /**
     * status is forwarded as a String to queryOrders.
     */
    public void queryOrders(String status, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryOrders(status), String.class).subscribe(callback);
    }

    /**
     * One-key JSON body carrying image for editUserInfo.
     */
    public void updateImage(String image, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("image", image);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editUserInfo(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /** Requests one page with a fixed page size of 10. */
    public void queryPagedData(String key, String page, HttpCallback<String> callback) {
        // Unlike searchList, the size here is the String "10"; queryBlockList issues this same
        // getUserViolations call.
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getUserViolations(key, page, "10"), String.class).subscribe(callback);
    }

    /**
     * Nests the two ids one level down: postId 3 and subPostId 7 give
     * {"postParam":{"postId":3,"subPostId":7}}, with key order inside each map set by HashMap.
     */
    public void updatePost(int postId, int subPostId, HttpCallback<String> callback) {
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("postId", postId);
        postParam.put("subPostId", subPostId);
        Map<String, Object> params = new HashMap<>();
        params.put("postParam", postParam);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editUserInfo(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * id and the int type are forwarded in that order to queryByType.
     */
    public void queryByType(String id, int type, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryByType(id, type), String.class).subscribe(callback);
    }

    /**
     * One-key JSON body carrying region for editUserInfo.
     */
    public void updateRegion(String region, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("region", region);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editUserInfo(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * Parameterless call to the service's queryRegions.
     */
    public void queryRegions(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryRegions(), String.class).subscribe(callback);
    }

    /**
     * The list is serialized as a JSON array under tasteParams, each map becoming one object; an
     * empty list gives "tasteParams":[].
     */
    public void updateTaste(List<Map<String, Object>> tasteParams, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("tasteParams", tasteParams);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editUserInfo(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * This overload takes no input; the two-String queryTags calls getFriends instead.
     */
    public void queryTags(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryTags(), String.class).subscribe(callback);
    }

    /**
     * One-key JSON body carrying userName for editUserInfo.
     */
    public void updateUserName(String userName, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editUserInfo(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * Forwards userId to the service's queryUserWorks.
     */
    public void queryUserWorks(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryUserWorks(userId), String.class).subscribe(callback);
    }

    /**
     * Both keys travel in one body, so the voice and its time are updated together; newVoiceTime
     * stays a String.
     */
    public void updateVoice(String newVoice, String newVoiceTime, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("newVoice", newVoice);
        params.put("newVoiceTime", newVoiceTime);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editUserInfo(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * Four Strings forwarded positionally to submitApply.
     */
    public void submitApply(String first, String second, String third, String fourth, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().submitApply(first, second, third, fourth), String.class).subscribe(callback);
    }

    /**
     * One-key JSON body carrying weight as a String for editUserInfo.
     */
    public void updateWeight(String weight, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("weight", weight);

        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editUserInfo(RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(params))), String.class).subscribe(callback);
    }

    /**
     * Four Strings forwarded positionally to the service's submitEdit.
     */
    public void submitEdit(String first, String second, String third, String fourth, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().submitEdit(first, second, third, fourth), String.class).subscribe(callback);
    }

    /**
     * Three Strings forwarded in order to the service's submitReview.
     */
    public void submitReview(String first, String second, String third, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().submitReview(first, second, third), String.class).subscribe(callback);
    }

    /**
     * Two Strings forwarded in order to the service's bindAccount.
     */
    public void bindAccount(String first, String second, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().bindAccount(first, second), String.class).subscribe(callback);
    }

    /**
     * Parameterless overload; the two-String queryMessages calls getOutEnterRecord.
     */
    public void queryMessages(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryMessages(), String.class).subscribe(callback);
    }

    /**
     * Six Strings passed positionally to publishWork; editWork below has the same shape for the
     * service's editWork.
     */
    public void publishWork(String first, String second, String third, String fourth, String fifth, String sixth, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().publishWork(first, second, third, fourth, fifth, sixth), String.class).subscribe(callback);
    }

    public void editWork(String first, String second, String third, String fourth, String fifth, String sixth, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editWork(first, second, third, fourth, fifth, sixth), String.class).subscribe(callback);
    }

    /** Requests one page with a fixed page size of 10. */
    public void searchList(String keyword, int type, String extra, int page, HttpCallback<String> callback) {
        // The page size here is an int, whereas queryPagedData passes "10" as a String.
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().searchList(keyword, type, extra, page, 10), String.class).subscribe(callback);
    }

    /**
     * Two Strings forwarded in order to the service's submitReply.
     */
    public void submitReply(String first, String second, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().submitReply(first, second), String.class).subscribe(callback);
    }

    /**
     * Paging values go to queryRankList unchanged.
     */
    public void queryRankList(int pageNum, int pageSize, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().queryRankList(pageNum, pageSize), String.class).subscribe(callback);
    }

    /**
     * Three Strings forwarded in order to the service's submitForm.
     */
    public void submitForm(String first, String second, String third, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().submitForm(first, second, third), String.class).subscribe(callback);
    }

    /**
     * phone, code, deviceId and inviteCode go positionally to the service's login; nothing here
     * stores the response, which reaches only the callback.
     */
    public void login(String phone, String code, String deviceId, String inviteCode, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().login(phone, code, deviceId, inviteCode), String.class).subscribe(callback);
    }

    /**
     * Shares getLoginCode with queryWorkDetail; here the argument is the phone number.
     */
    public void sendVerifyCode(String phone, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getLoginCode(phone), String.class).subscribe(callback);
    }

    /**
     * The result comes from getUserToken with userId.
     */
    public void getLoginStatus(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getUserToken(userId), String.class).subscribe(callback);
    }

    /**
     * Same getUser call as getUser above, but with no empty check, so an empty userId is still
     * sent.
     */
    public void getUserInfo(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getUser(userId), String.class).subscribe(callback);
    }

    /**
     * Identical request to getUserInfo: the argument goes to getUser as userId.
     */
    public void queryUserByName(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getUser(userId), String.class).subscribe(callback);
    }

    /**
     * userId and sex go to setSex in that order.
     */
    public void queryNearby(String userId, String sex, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().setSex(userId, sex), String.class).subscribe(callback);
    }

    /**
     * Takes no input; calls getTastes.
     */
    public void queryGuide(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getTastes(), String.class).subscribe(callback);
    }

    /**
     * Callback-only overload of queryStatus; calls getGeneralConfig.
     */
    public void queryStatus(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getGeneralConfig(), String.class).subscribe(callback);
    }

    /**
     * Calls the service's getUserInfo, whereas this class's getUserInfo calls getUser.
     */
    public void queryEvent(String id, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getUserInfo(id), String.class).subscribe(callback);
    }

    /**
     * The result comes from getGrade with userId.
     */
    public void queryUnread(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getGrade(userId), String.class).subscribe(callback);
    }

    /**
     * userId and the int type go to getVisitor.
     */
    public void queryByNameAndPage(String userId, int type, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getVisitor(userId, type), String.class).subscribe(callback);
    }

    /**
     * userId, followId and type go to postFollow in that order.
     */
    public void queryTeam(String userId, String followId, String type, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().postFollow(userId, followId, type), String.class).subscribe(callback);
    }

    /**
     * userId and userName go to getFriends in that order.
     */
    public void queryTags(String userId, String userName, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getFriends(userId, userName), String.class).subscribe(callback);
    }

    /**
     * userId and friendsId go to deleteFriend in that order.
     */
    public void queryGroup(String userId, String friendsId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().deleteFriend(userId, friendsId), String.class).subscribe(callback);
    }

    /**
     * The result comes from getRelation with userId.
     */
    public void queryGroupById(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getRelation(userId), String.class).subscribe(callback);
    }

    /**
     * Same getUserViolations request as queryPagedData, with the page size "10"; id fills the
     * first argument.
     */
    public void queryBlockList(String id, String page, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getUserViolations(id, page, "10"), String.class).subscribe(callback);
    }

    /**
     * userId, content and images go to addFeedback in that order.
     */
    public void queryPayResult(String userId, String content, String images, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().addFeedback(userId, content, images), String.class).subscribe(callback);
    }

    /**
     * Takes no input; calls getReportTypes.
     */
    public void queryCoupon(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getReportTypes(), String.class).subscribe(callback);
    }

    /**
     * The page size is fixed at the int 10 for getAllDynamics; sex, type, userId and page are
     * forwarded ahead of it in that order.
     */
    public void queryMatchRecord(String sex, int type, String userId, int page, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getAllDynamics(sex, type, userId, page, 10), String.class).subscribe(callback);
    }

    /**
     * The result comes from getOneDynamic with userId.
     */
    public void queryVoice(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getOneDynamic(userId), String.class).subscribe(callback);
    }

    /**
     * userId and dId go to postFabulous in that order.
     */
    public void queryUserRelation(String userId, String dId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().postFabulous(userId, dId), String.class).subscribe(callback);
    }

    /**
     * dId goes to deleteDynamic as its only argument.
     */
    public void queryOrderStatus(String dId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().deleteDynamic(dId), String.class).subscribe(callback);
    }

    /**
     * Six Strings go positionally to postComment as dId, content, userId, pId, tId and aiteUser.
     */
    public void submitOrder(String dId, String content, String userId, String pId, String tId, String aiteUser, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().postComment(dId, content, userId, pId, tId, aiteUser), String.class).subscribe(callback);
    }

    /**
     * Six Strings go positionally to postDynamic as userId, content, image, atUser, voice and
     * voiceTime.
     */
    public void submitReport(String userId, String content, String image, String atUser, String voice, String voiceTime, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().postDynamic(userId, content, image, atUser, voice, voiceTime), String.class).subscribe(callback);
    }

    /**
     * type and timeType go to getRankList in that order.
     */
    public void queryPageList(int type, int timeType, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getRankList(type, timeType), String.class).subscribe(callback);
    }

    /**
     * taskType goes to getTaskList as its only argument.
     */
    public void queryTodo(int taskType, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getTaskList(taskType), String.class).subscribe(callback);
    }

    /**
     * Callback-only overload of queryBanner; calls signIn.
     */
    public void queryBanner(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().signIn(), String.class).subscribe(callback);
    }

    /**
     * id and password go to setTeenPassword as given.
     */
    public void queryCategory(String id, String password, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().setTeenPassword(id, password), String.class).subscribe(callback);
    }

    /**
     * Takes no input; calls getUserKycAndReal.
     */
    public void queryOpenStatus(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getUserKycAndReal(), String.class).subscribe(callback);
    }

    /**
     * The int overload of queryMatch; calls getPriceRange with type.
     */
    public void queryMatch(int type, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getPriceRange(type), String.class).subscribe(callback);
    }

    /**
     * userId and type go to getOutEnterRecord in that order.
     */
    public void queryMessages(String userId, String type, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getOutEnterRecord(userId, type), String.class).subscribe(callback);
    }

    /**
     * queryCommission below makes the identical getInOut request with the same three arguments.
     */
    public void queryIncomeRecord(String userId, String type, String time, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getInOut(userId, type, time), String.class).subscribe(callback);
    }

    public void queryCommission(String userId, String type, String time, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getInOut(userId, type, time), String.class).subscribe(callback);
    }

    /**
     * userId and time go to getSumIntegralRecord in that order.
     */
    public void queryRelationship(String userId, String time, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getSumIntegralRecord(userId, time), String.class).subscribe(callback);
    }

    /**
     * The result comes from getDayDetailed with userId.
     */
    public void queryOrder(String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getDayDetailed(userId), String.class).subscribe(callback);
    }

    /**
     * Callback-only overload of queryRecord; calls getWalletSignInfo.
     */
    public void queryRecord(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getWalletSignInfo(), String.class).subscribe(callback);
    }

    /**
     * Takes no input; calls getContract.
     */
    public void queryRecent(HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getContract(), String.class).subscribe(callback);
    }

    /**
     * Paging values go to getNewProps unchanged.
     */
    public void queryCircle(int pageNum, int pageSize, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getNewProps(pageNum, pageSize), String.class).subscribe(callback);
    }

    /**
     * classId, pageNum and pageSize go to getProps in that order.
     */
    public void queryLikes(int classId, int pageNum, int pageSize, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getProps(classId, pageNum, pageSize), String.class).subscribe(callback);
    }

    /**
     * classId goes to getPackage as its only argument.
     */
    public void queryRoom(int classId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().getPackage(classId), String.class).subscribe(callback);
    }

    /**
     * propId goes to cancelProp as its only argument.
     */
    public void queryGiftById(int propId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().cancelProp(propId), String.class).subscribe(callback);
    }

    /**
     * guildName, icon, intro and userId go positionally to createGuild.
     */
    public void queryMatchList(String guildName, String icon, String intro, String userId, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().createGuild(guildName, icon, intro, userId), String.class).subscribe(callback);
    }

    /**
     * id, state and branch go to editGuildUser in that order.
     */
    public void queryFilter(String id, String state, String branch, HttpCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().editGuildUser(id, state, branch), String.class).subscribe(callback);
    }

    /** Callers' spelling of bindAliPay. */
    public void bindAlipay(String aliPay, HttpCallback<String> callback) {
        // Delegating means both spellings send the same one-key map.
        bindAliPay(aliPay, callback);
    }

    /** The post picked on the profile screen: same body as updatePost. */
    public void submitPostLike(int postId, int subPostId, HttpCallback<String> callback) {
        // Delegating keeps the nested postParam body in one place, so any change to updatePost
        // changes this request too.
        updatePost(postId, subPostId, callback);
    }
}
