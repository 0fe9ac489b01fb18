/*
 * Holds a paged user search result. It extends BaseResponse and adds one data field: a DataBean
 * with page counters and a list of ListBean entries carrying age, sex, online-state and identity
 * fields. All accessors store or return fields directly with no checks, so the page counters are
 * taken as given.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.BaseResponse;

public class SearchUserBean extends BaseResponse {

    /**
     * Null until setData runs, so getData().getList() throws NullPointerException when no data was
     * set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * page, totalPage and totalSize are independent ints. Nothing checks that page is at most
         * totalPage or that totalPage matches totalSize, so page 5 with totalPage 3 is stored as
         * is.
         */
        private int page;
        private int totalPage;
        private int totalSize;
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Entry type; sex is an int here while NearbyBean and SearchPeopleBean rows keep sex as a
         * String, so shared code must convert.
         */
        public static class ListBean implements Serializable {

            private int age;
            private String handImage;
            /**
             * isReal is an int that reads 0 when unset, so a real 0 and a missing value look the
             * same.
             */
            private int isReal;
            private String onlineState;
            private int sex;
            private int tid;
            private String userId;
            private String userName;

            public int getAge() {
                return age;
            }

            public String getHandImage() {
                return handImage;
            }

            public int getIsReal() {
                return isReal;
            }

            public String getOnlineState() {
                return onlineState;
            }

            public int getSex() {
                return sex;
            }

            public int getTid() {
                return tid;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setHandImage(String handImage) {
                this.handImage = handImage;
            }

            public void setIsReal(int isReal) {
                this.isReal = isReal;
            }

            public void setOnlineState(String onlineState) {
                this.onlineState = onlineState;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
