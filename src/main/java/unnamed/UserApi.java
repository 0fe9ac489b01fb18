package unnamed;

/** Follow requests of the message screens (app/my/postFollow). */
public class UserApi {
    private static final UserApi INSTANCE = new UserApi();

    public static UserApi getInstance() {
        return INSTANCE;
    }

    /** type "1" follows targetUserId, "0" unfollows. */
    public void updateFollow(String userId, String targetUserId, String type, RequestCallback<String> callback) {
        ResponseParser.parse(RetrofitClient.getInstance().getApiService().postFollow(userId, targetUserId, type), String.class).subscribe(callback);
    }
}
