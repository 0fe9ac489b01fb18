package com.lorrirel.balabala.mychat.section.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Rule sheet whose only wiring is a close button that dismisses it.
 */
public class ChatIncomeRuleDialog extends BottomPopupView {

    public ChatIncomeRuleDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131558969;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // close button
        findViewById(2131363519).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

}
