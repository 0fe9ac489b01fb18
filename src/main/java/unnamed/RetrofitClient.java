/*
 * Builds one Retrofit stack and shares it. getInstance rereads the base URL property on every call
 * and replaces the shared client when the URL differs. The constructor wires an OkHttp client
 * whose interceptor adds the token, scalar and Gson converters, and an RxJava 2 call adapter.
 * Callers use getApiService for the fixed Api interface or create for any other service interface
 * on the same stack.
 */
package unnamed;

import java.util.Map;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the Retrofit client of the backend. The base URL is the system property balabala.baseUrl (default
 * http://127.0.0.1:8080/), read here only; the client is rebuilt when the property changes. Every request carries the
 * session token that login saved (prefs "balabala", key "token") in the header "token".
 */
public class RetrofitClient {
    /**
     * Replaced, never mutated, so objects obtained from an earlier instance keep that instance's
     * base URL after a swap.
     */
    private static RetrofitClient instance;
    private final String baseUrl;
    private final Retrofit retrofit;
    private final Api apiService;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Read on each request, so a token saved after the client was built still goes out;
            // SPUtils returns "" for a missing key, and the request is then sent without the
            // header.
            String token = SPUtils.getInstance("balabala").getString("token");
            Request request = chain.request();
            // header() replaces any token header the request already had.
            return chain.proceed(token.isEmpty() ? request : request.newBuilder().header("token", token).build());
        }).build();
        // Retrofit requires a base URL whose path ends in /, or this builder throws
        // IllegalArgumentException.
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // By default Retrofit reads each method's annotations on its first call, so the
        // unannotated members of Api do not stop this create.
        apiService = retrofit.create(Api.class);
    }

    /**
     * synchronized keeps the check and the swap together, so two threads cannot build separate
     * clients for the same URL.
     */
    public static synchronized RetrofitClient getInstance() {
        String url = System.getProperty("balabala.baseUrl", "http://127.0.0.1:8080/");
        // Example: if the property changes between two calls, the second call builds a new client,
        // while an equal string reuses the current one.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitClient(url);
        }
        return instance;
    }

    public Api getApiService() {
        return apiService;
    }

    public <T> T create(Class<T> service) {
        // The result shares this instance's base URL, token interceptor and converters.
        return retrofit.create(service);
    }

    /**
     * AppApi plus the service methods named by facade methods that no caller uses (ApiClient's, and SocialApi's
     * p()): their paths are unknown, so they carry no HTTP annotation and Retrofit refuses them if called.
     */
    public interface Api extends AppApi {
        Observable<String> queryRecentContacts(int a, int b);
        Observable<String> queryChangeFollow(String a);
        Observable<String> queryGoods(Map<String, Object> a);
        Observable<String> queryDynamics(String a);
        Observable<String> sendMessage(Map<String, Object> a);
        Observable<String> followUser(String a, String b);
        Observable<String> queryNearbyPlaces(String a, String b);
        Observable<String> queryWorkTheme(String a, String b);
        Observable<String> queryWorkCategory(String a, String b);
        Observable<String> queryGoodsById(int a);
        Observable<String> queryGoods();
        Observable<String> queryDetail(int a);
        Observable<String> queryBanner(String a);
        Observable<String> getBusinessList(int a, int b);
        Observable<String> submitRating(String a, String b, String c);
        Observable<String> queryFeed(String a, String b, String c);
        Observable<String> querySettings();
        Observable<String> queryRecordList(int a, int b);
        Observable<String> queryLabels();
        Observable<String> queryLevel(int a);
        Observable<String> queryInfo(String a);
        Observable<String> queryHome();
        Observable<String> queryStatus(String a);
        Observable<String> queryPagedList(int a, int b, int c);
        Observable<String> queryProps();
        Observable<String> queryItem(int a);
        Observable<String> queryTasks();
        Observable<String> queryTask(int a);
        Observable<String> queryVersion();
        Observable<String> queryGift(int a);
        Observable<String> queryMatch(String a, String b);
        Observable<String> queryRecord(int a);
        Observable<String> queryContent(String a);
        Observable<String> queryCategories();
        Observable<String> queryProfile(String a);
        Observable<String> submitRequest(String a, String b, String c, String d);
        Observable<String> submitData(String a, String b, String c);
        Observable<String> queryWorks(String a);
        Observable<String> queryOrders(String a);
        Observable<String> queryByType(String a, int b);
        Observable<String> queryRegions();
        Observable<String> queryTags();
        Observable<String> queryUserWorks(String a);
        Observable<String> submitApply(String a, String b, String c, String d);
        Observable<String> submitEdit(String a, String b, String c, String d);
        Observable<String> submitReview(String a, String b, String c);
        Observable<String> bindAccount(String a, String b);
        Observable<String> queryMessages();
        Observable<String> publishWork(String a, String b, String c, String d, String e, String f);
        Observable<String> editWork(String a, String b, String c, String d, String e, String f);
        Observable<String> searchList(String a, int b, String c, int d, int e);
        Observable<String> submitReply(String a, String b);
        Observable<String> queryRankList(int a, int b);
        Observable<String> submitForm(String a, String b, String c);
        Observable<String> p();
    }
}
