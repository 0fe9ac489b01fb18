/*
 * Payment order reply whose only field, data, is read through getData.
 */
package com.lorrirel.balabala.bean;

import unnamed.BaseResponse;

/**
 * 支付宝下单结果：data 是交给支付宝 SDK 的订单串
 */
public class AliPayBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
