/*
 * Shows a centered confirm-or-cancel popup for leaving a call. Both buttons close it, and only
 * confirm then passes the clicked view to the listener given to the constructor.
 */
package com.lorrirel.balabala.mychat.section.dialog;

import android.content.Context;
import android.view.View;

import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CallExitDialog extends CenterPopupView {

    public View.OnClickListener confirmListener;

    public CallExitDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.confirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_call_exit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // confirm button
        findViewById(R.id.tvNext).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);

    }

    private void onConfirmClick(View view) {
        dismiss();
        // Runs after dismiss(), so the listener's work starts while the popup is already closing;
        // the listener must be non-null when confirm is tapped.
        confirmListener.onClick(view);
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
