/*
 * Nested model of the ext JSON, with Lombok getters on the outer class and on Prop.
 */
package unnamed;

import lombok.Getter;

/**
 * IM 用户资料 ext 中的 JSON：头像框道具与真人、实名标记
 */
@Getter
public class UserExt {
    private Prop prop;
    private User user;

    @Getter
    public static class Prop {
        private String avatarFrameUrl;
    }

    public static class User {
        private boolean isRealPerson, isRealName;

        /**
         * Written by hand as isIsRealPerson because the fields themselves already start with is.
         */
        public boolean isIsRealPerson() {
            return isRealPerson;
        }

        public boolean isIsRealName() {
            return isRealName;
        }
    }
}
