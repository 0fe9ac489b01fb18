/*
 * Reply whose data is the day's settled commission, kept as text.
 */
package com.lorrirel.balabala.bean;

import unnamed.BaseResponse;

/**
 * 当日结算佣金收入
 */
public class DayDetailedBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
