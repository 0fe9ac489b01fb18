package unnamed;

/** Reply of app/my/postFollow; code stays null when the reply has none. */
public class FollowResultBean {
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
