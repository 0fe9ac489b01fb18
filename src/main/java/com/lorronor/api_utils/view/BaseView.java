/*
 * Declares five setup hooks for a screen; only bindLayout returns a value, an int.
 */
package com.lorronor.api_utils.view;

import android.os.Bundle;

/**
 * 页面的初始化步骤：布局、参数、视图、数据、观察者
 */
public interface BaseView {
    int bindLayout();

    void initBundle(Bundle bundle);

    void initView(Bundle savedInstanceState);

    void initData();

    void initObserve();
}
