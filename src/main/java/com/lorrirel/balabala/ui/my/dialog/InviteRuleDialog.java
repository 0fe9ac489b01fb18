/*
 * Bottom sheet that shows a block of rule text, turning each "<br/>" in it into a newline before
 * putting it in the TextView.
 */
package com.lorrirel.balabala.ui.my.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorrirel.balabala.R;
import com.lxj.xpopup.core.BottomPopupView;

public class InviteRuleDialog extends BottomPopupView {

    public String content;

    public InviteRuleDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tvRuleContent);
        // With null or empty content the TextView keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(this.content)) {
            // The rule text arrives with HTML line breaks
            String processedContent = this.content.replace("<br/>", "\n");
            // Only the exact "<br/>" form is replaced, so "a<br/>b" becomes "a\nb" while "<br>" or
            // "<br />" stay as written.
            this.content = processedContent;
            tvContent.setText(this.content);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_invite_rule;
    }
}
