package com.lorrirel.balabala;

import com.blankj.utilcode.util.SPUtils;
import com.lorronor.api_utils.BaseApplication;

/**
 * Application：用户同意协议后才初始化各 SDK
 */
public class AppManager extends BaseApplication {
    private boolean sdkInitialized;

    public static AppManager getInstance() {
        return (AppManager) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A user who agreed on an earlier launch gets the SDKs at start.
        if (SPUtils.getInstance("balabala").getInt("is_first") == 2) {
            onAgreementAccepted();
        }
    }

    /**
     * 同意协议后的初始化，只执行一次
     */
    public synchronized void onAgreementAccepted() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }
}
