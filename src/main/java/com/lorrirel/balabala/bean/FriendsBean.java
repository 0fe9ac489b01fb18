/*
 * Friend list page with a total count; each row has the friend's id, name and avatar, plus check
 * and type, which the app sets itself.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

import unnamed.BaseResponse;

/**
 * 好友列表；check 为界面上是否选中
 */
public class FriendsBean extends BaseResponse {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String friendsId, userName, handImage;
        /**
         * Starts false for each row and changes only through setCheck.
         */
        private boolean check;
        private int type;

        public String getFriendsId() { return friendsId; }
        public String getUserName() { return userName; }
        public String getHandImage() { return handImage; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
        public void setType(int type) { this.type = type; }
    }
}
