/*
 * Static holder of the signed-in user's bean and a few login-time strings. get, getInstance and
 * getUserInfo return the same field, set and setUserInfo replace it, and it stays null until one
 * of them runs.
 */
package unnamed;

import com.lorrirel.balabala.bean.UserInfoBean;

/**
 * 当前登录用户信息缓存
 */
public class UserInfoHolder {
    /** 安装链接中的邀请码，登录时上报 */
    public static String inviteCode;
    /** 微信客服企业 ID 与客服链接 */
    public static String corpId = "";
    public static String url = "";
    private static UserInfoBean userInfo;

    public static UserInfoBean get() {
        return userInfo;
    }

    public static UserInfoBean getInstance() {
        return userInfo;
    }

    public static UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static void set(UserInfoBean bean) {
        userInfo = bean;
    }

    public static void setUserInfo(UserInfoBean bean) {
        userInfo = bean;
    }
}
