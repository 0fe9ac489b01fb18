package unnamed;

/** SocialApi's access to the backend interface, through RetrofitClient. */
public class HttpManager {
    public static final HttpManager instance = new HttpManager();

    public RetrofitClient.Api api() {
        return RetrofitClient.getInstance().getApiService();
    }
}
