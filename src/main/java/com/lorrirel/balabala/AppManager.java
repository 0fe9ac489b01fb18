/*
 * Application that sets up the IM client, the global message listener and the call screen only
 * after the user accepts the agreement. Setup runs at launch when an earlier acceptance is stored,
 * or later when onAgreementAccepted is called; the synchronized flag keeps it to one run per
 * process.
 */
package com.lorrirel.balabala;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.easecallkit.EaseCallKit;
import com.lorrirel.balabala.mychat.section.av.VideoCallActivity;
import com.lorrirel.balabala.mychat.ChatEvents;
import com.lorronor.api_utils.BaseApplication;

import unnamed.AccountManager;

/**
 * Application：用户同意协议后才初始化各 SDK
 */
public class AppManager extends BaseApplication {
    private boolean sdkInitialized;

    /**
     * Casts the base class's shared instance, so it works only when this class is the running
     * application.
     */
    public static AppManager getInstance() {
        return (AppManager) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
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
        // Set before the SDK calls, so a second caller returns at once even if a setup step
        // throws.
        sdkInitialized = true;
        // IM：EaseIM 初始化 EMClient，用户资料由 AccountManager 提供
        EaseIM.getInstance().init(this, new EMOptions());
        EaseIM.getInstance().setUserProvider(AccountManager.getInstance()::getUserInfo);
        // 全局消息监听：收到的消息与指令转为应用内事件
        EMClient.getInstance().chatManager().addMessageListener(new ChatEvents());
        // 通话：来电时打开通话页
        EaseCallKit.getInstance().registerVideoCallClass(VideoCallActivity.class);
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }
}
