/*
 * JSON reply holding the invite share content, read into private fields and exposed only through
 * getters, with no setters.
 */
package unnamed;

/**
 * 邀请分享的内容：链接，以及朋友圈分享时的海报（没有海报时为 null）
 */
public class InviteResponse extends BaseResponse {
    private InviteData data;

    public InviteData getData() {
        return data;
    }

    public static class InviteData {
        private String url;
        private String posterUrl;

        public String getUrl() {
            return url;
        }

        public String getPosterUrl() {
            return posterUrl;
        }
    }
}
