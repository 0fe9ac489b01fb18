package com.lorronor.api_utils.bean;

import unnamed.BaseResponse;

/** Reply of app/agora/getRtcToken: data is the RTC token. */
public class RtcTokenBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
