/*
 * Centered confirm prompt: Confirm closes the popup and then forwards the click to the listener
 * given at construction, while Cancel only closes it.
 */
package com.lorrirel.balabala.ui.my.dialog;

import android.content.Context;
import android.view.View;

import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PropBuyConfirmDialog extends CenterPopupView {

    public View.OnClickListener confirmListener;

    public PropBuyConfirmDialog(Context context, View.OnClickListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    private void onConfirmClick(View view) {
        dismiss();
        // The view passed on is this popup's confirm button, so the listener cannot rely on
        // receiving a view of its own.
        confirmListener.onClick(view);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_prop_buy_confirm;
    }
}
