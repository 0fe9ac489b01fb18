/*
 * Centered XPopup confirmation dialog built from the dialog_alert layout, showing a title, an
 * optional content line and OK/cancel buttons. Either button dismisses the popup, and OK then
 * passes its click on to confirmListener.
 */
package com.lorrirel.balabala.core.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorrirel.balabala.core.R;

public class AlertDialog extends CenterPopupView {

    public String title, content;
    public View.OnClickListener confirmListener;

    public AlertDialog(Context context, String title, String content, View.OnClickListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    /**
     * Resource-id variant. A content id of 0 skips the lookup and leaves content null, which
     * onCreate treats as empty.
     */
    public AlertDialog(Context context, int title, int content, View.OnClickListener confirmListener) {
        super(context);
        this.title = context.getResources().getString(title);
        if (content != 0) {
            this.content = context.getResources().getString(content);
        }
        this.confirmListener = confirmListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        TextView tvContent = findViewById(R.id.tv_content);
        // Null or empty content hides the content view entirely rather than leaving a blank line.
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(GONE);
        } else {
            tvContent.setText(content);
        }
        findViewById(R.id.tv_ok).setOnClickListener(this::onOkClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void onOkClick(View view) {
        // The popup is dismissed before the listener runs. confirmListener must be non-null or
        // this call throws.
        dismiss();
        confirmListener.onClick(view);
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
