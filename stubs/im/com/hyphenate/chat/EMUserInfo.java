// Stand-in for the IM SDK (hyphenate-chat, whose native library cannot load on the JVM): only the members the app and the UI kit call.
package com.hyphenate.chat;

import org.json.JSONObject;

/** A user's IM attributes, as the backend stand-in answers them from the profile. */
public class EMUserInfo {
    public enum EMUserInfoType {NICKNAME, AVATAR_URL, EMAIL, PHONE, GENDER, SIGN, BIRTH, EXT}

    private final JSONObject o;

    EMUserInfo(JSONObject o) {
        this.o = o;
    }

    public String getUserId() {
        return o.optString("userId");
    }

    public String getNickname() {
        return o.optString("nickname", null);
    }

    public String getNickName() {
        return getNickname();
    }

    public String getAvatarUrl() {
        return o.optString("avatarUrl", null);
    }

    public String getEmail() {
        return o.optString("email", null);
    }

    /** 0 unknown, 1 male, 2 female. */
    public int getGender() {
        return o.optInt("gender");
    }

    public String getBirth() {
        return o.optString("birth", null);
    }

    public String getSignature() {
        return o.optString("signature", null);
    }

    /** A JSON string set by the backend. */
    public String getExt() {
        return o.optString("ext", null);
    }
}
