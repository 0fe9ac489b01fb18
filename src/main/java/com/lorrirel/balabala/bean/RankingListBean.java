/*
 * Ranking reply whose list order is the rank order, so index 0 holds first place.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

import unnamed.BaseResponse;

/**
 * 排行榜：按名次排列，distance 为与上一名相差的值
 */
public class RankingListBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String userName;
        private String handImage;
        /**
         * Kept as text, so it is shown as given rather than computed on the device.
         */
        private String distance;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getHandImage() {
            return handImage;
        }

        public String getDistance() {
            return distance;
        }
    }
}
