/*
 * Each VisitorBean has public fields for both the visitor and the visited user, plus age, KYC flag
 * and creation time; only the list has a getter.
 */
package unnamed;

import java.util.List;

/**
 * 访客列表：看过我的人（type 0）或我看过的人（type 1），最近的在前
 */
public class VisitorResponse extends BaseResponse {
    private List<VisitorBean> data;

    public List<VisitorBean> getData() {
        return data;
    }

    public static class VisitorBean {
        public String visitorHandImage, visitorSex, visitorUserName, userHandImage, userSex, userName, createTime;
        public int age;
        public boolean isKyc;
    }
}
