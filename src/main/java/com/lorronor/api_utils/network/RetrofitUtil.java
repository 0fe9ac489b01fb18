package com.lorronor.api_utils.network;

import com.lorronor.api_utils.api.ApiService;

import unnamed.RetrofitClient;

/** ApiService on the app's one Retrofit client, which always sends the token header; isHeader changes nothing. */
public class RetrofitUtil {
    public static ApiService getHttpService(boolean isHeader) {
        return RetrofitClient.getInstance().create(ApiService.class);
    }
}
