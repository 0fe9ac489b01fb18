package unnamed;

/** The user an interaction notice is about (its JSON text). */
public class UserInfo {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
