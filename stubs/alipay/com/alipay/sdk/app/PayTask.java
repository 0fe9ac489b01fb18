// Stand-in for the Alipay payment SDK's pay task (payment needs the Alipay app and its cloud): no payment is made, so every order answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set only by tests (reflection): the platform then takes each order as paid and notifies the merchant's backend. */
    private static boolean paid;

    public PayTask(Activity activity) {
    }

    /** Alipay's answer to an order "k=v&...": resultStatus 9000 paid, 6001 left unpaid. Runs off the main thread. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> r = new HashMap<>();
        r.put("resultStatus", paid && notifyMerchant(Uri.parse("?" + orderInfo)) ? "9000" : "6001");
        r.put("memo", paid ? "" : "用户中途取消");
        return r;
    }

    /** Takes over pages on Alipay's hosts; the result names the merchant's return_url once paid. */
    public boolean payInterceptorWithUrl(String h5Url, boolean isShowPayLoading, H5PayCallback callback) {
        Uri u = Uri.parse(h5Url);
        if (u.getHost() == null || !u.getHost().endsWith("alipay.com")) return false;
        String back = u.getQueryParameter("return_url");
        callback.onPayResult(new H5PayResultModel(paid ? "9000" : "6001", paid && back != null ? back : ""));
        return true;
    }

    /** Posts the trade's success to the order's notify_url (relative to the merchant backend's address). */
    private static boolean notifyMerchant(Uri order) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(new URL(System.getProperty("balabala.baseUrl")), order.getQueryParameter("notify_url")).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("trade_status=TRADE_SUCCESS&out_trade_no=" + order.getQueryParameter("out_trade_no")).getBytes(StandardCharsets.UTF_8));
            }
            return c.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }
}
