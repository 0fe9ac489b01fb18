/*
 * Read-only signing reply: data has getters only, so the details are shown as received, and any
 * state other than 1 counts as not signed.
 */
package com.lorrirel.balabala.bean;

import unnamed.BaseResponse;

/**
 * 签约信息：实名姓名、身份证号、支付宝账号，state 1 为已签约
 */
public class SignInfoBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name, idCard, aliPay;
        private int state;

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getAliPay() {
            return aliPay;
        }

        public int getState() {
            return state;
        }
    }
}
