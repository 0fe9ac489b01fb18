/*
 * Reply type whose data object carries the two auth flags; it has getters only.
 */
package unnamed;

/**
 * 认证状态：isReal 头像真人认证（1 为已认证），isKyc 身份证实名认证
 */
public class AuthStatusResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Compared as an int, with 1 meaning verified.
         */
        private int isReal;
        private boolean isKyc;

        public int getIsReal() {
            return isReal;
        }

        public boolean isIsKyc() {
            return isKyc;
        }
    }
}
