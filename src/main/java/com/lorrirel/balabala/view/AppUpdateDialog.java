/*
 * Fills the shared alert layout with an update notice naming the minimum version from config,
 * hides its cancel button and makes OK open this app's page in a store. The OK click never
 * dismisses the popup, so the notice is still there when the user comes back.
 */
package com.lorrirel.balabala.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.StatusBean;

/**
 * 强制更新：当前版本低于服务器要求的最低版本，只能去更新
 */
public class AppUpdateDialog extends CenterPopupView {
    private final StatusBean.Data.AppUpdateConfig config;

    public AppUpdateDialog(Context context, StatusBean.Data.AppUpdateConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("发现新版本");
        ((TextView) findViewById(R.id.tv_content)).setText("当前版本已停止使用，请更新到 " + config.getMinVersion() + " 及以上版本");
        findViewById(R.id.tv_cancel).setVisibility(GONE);
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("立即更新");
        ok.setOnClickListener(v -> {
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort("请前往应用商店更新");
            }
        });
    }
}
