/*
 * Hands each Intent it gets, at creation or when reused, to IWXAPI, which calls back onReq or
 * onResp. onResp toasts pay results, posts errCode 0 to the "NOTICE_WALLET_INFO" channel of
 * LiveDataBus and closes the screen.
 */
package com.lorrirel.balabala.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.LiveDataBus;

/**
 * 微信支付结果页：微信客户端付款后回到这里。errCode 0 为已支付，通知钱包刷新余额；其余为未支付。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest result when this activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            ToastUtils.showShort(resp.errCode == 0 ? "支付成功" : "支付未完成");
            if (resp.errCode == 0) LiveDataBus.get().with("NOTICE_WALLET_INFO").setValue(resp.errCode);
        }
        // finish runs for every response, of any type, so the screen closes after each result.
        finish();
    }
}
