/*
 * Centered prompt for using a prop: the use button closes the popup and then forwards the click to
 * the listener supplied at construction, while Cancel just closes it.
 */
package com.lorrirel.balabala.ui.my.dialog;

import android.content.Context;
import android.view.View;

import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PropUseDialog extends CenterPopupView {

    public View.OnClickListener confirmListener;

    public PropUseDialog(Context context, View.OnClickListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    private void onConfirmClick(View view) {
        dismiss();
        // Dismissal is started first, so the listener runs while the popup is already closing.
        confirmListener.onClick(view);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tvUse).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_prop_use;
    }
}
