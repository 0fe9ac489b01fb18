/*
 * Stores itself in a static field during onCreate, so getInstance returns null before then.
 */
package com.lorronor.api_utils;

import android.app.Application;

/**
 * 应用基类，保存全局 Application 实例
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
