/*
 * Base activity whose onCreate calls the three abstract setup steps in order and keeps one lazily
 * made loading dialog for showLoading and dismissLoading.
 */
package com.lorrirel.balabala.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 页面基类：依次调用 initLayout、initView、initData
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
    private ProgressDialog loadingDialog;

    public abstract void initLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the setup steps run, so they can already use it.
        mContext = this;
        initLayout();
        initView();
        initData();
    }

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Not cancelable, so the back button does not close it; dismissLoading or onDestroy
            // does.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog here keeps it from staying attached to a window that is being
        // destroyed.
        dismissLoading();
        super.onDestroy();
    }
}
