/*
 * Carries the fields inherited from BaseResponse plus a data object holding two separate
 * BannerImageBean lists. Accessors pass references straight through, and either list stays null
 * until set.
 */
package com.lorrirel.balabala.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.BaseResponse;

public class HomeBannerBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, but serialization succeeds only if the stored list implementations and their
     * BannerImageBean elements are serializable as well.
     */
    public static class DataBean implements Serializable {
        private List<BannerImageBean> hTop;
        private List<BannerImageBean> hLowRight;

        public List<BannerImageBean> getHLowRight() {
            return hLowRight;
        }

        public List<BannerImageBean> getHTop() {
            return hTop;
        }

        public void setHLowRight(List<BannerImageBean> hLowRight) {
            this.hLowRight = hLowRight;
        }

        public void setHTop(List<BannerImageBean> hTop) {
            this.hTop = hTop;
        }
    }
}
