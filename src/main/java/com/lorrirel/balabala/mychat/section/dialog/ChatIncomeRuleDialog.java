/*
 * Bottom sheet that only displays the chat income rules layout; its single wired button, tvNext,
 * closes it, and nothing is read or returned.
 */
package com.lorrirel.balabala.mychat.section.dialog;

import android.content.Context;
import android.view.View;

import com.lorrirel.balabala.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ChatIncomeRuleDialog extends BottomPopupView {

    public ChatIncomeRuleDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_income_rule;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // close button
        findViewById(R.id.tvNext).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

}
