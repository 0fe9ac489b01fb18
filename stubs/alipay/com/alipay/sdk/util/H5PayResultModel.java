// Stand-in for the Alipay payment SDK's H5 payment result: its status and the merchant page to go back to.
package com.alipay.sdk.util;

public class H5PayResultModel {
    private final String resultCode, returnUrl;

    public H5PayResultModel(String resultCode, String returnUrl) {
        this.resultCode = resultCode;
        this.returnUrl = returnUrl;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
