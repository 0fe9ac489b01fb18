/*
 * Eagerly created singleton holding the current avatar and nickname; it has setters but no
 * getters, and its fields are not synchronized.
 */
package unnamed;

/**
 * 当前用户的头像与昵称
 */
public class UserSettings {
    private static final UserSettings instance = new UserSettings();
    private String avatar;
    private String nickname;

    public static UserSettings getInstance() {
        return instance;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
