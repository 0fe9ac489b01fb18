package com.lorrirel.balabala.ui;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.lorrirel.balabala.AppManager;
import com.lorrirel.balabala.ui.login.LoginActivity;

public class LogoutRunnable implements Runnable {
    public final WelActivity activity;

    public LogoutRunnable(WelActivity welActivity) {
        this.activity = welActivity;
    }

    @Override
    public void run() {
        // Gives this background thread its own looper; loop() then handles what the steps below
        // posted and returns.
        Looper.prepare();
        SPUtils.getInstance("balabala").put("is_first", 2);
        AppManager.getInstance().onAgreementAccepted();
        LoginActivity.start(this.activity);
        this.activity.finish();
        this.activity.dialog = null;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
