package unnamed;

/** Reply of app/im/getUserToken: data is the IM token of the user. */
public class LoginStatusBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
