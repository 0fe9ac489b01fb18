/*
 * Reply giving the contract to show: its title and the address of the page holding its text.
 */
package com.lorrirel.balabala.bean;

import unnamed.BaseResponse;

/**
 * 签约协议：标题与协议页地址
 */
public class SignContractBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title, url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
