/*
 * Builds a horizontal row in code: a title taken from the content description set in XML, followed
 * by a platform Switch. Callers either read the switch directly or register a listener that
 * receives the row itself.
 */
package com.lorrirel.balabala.mychat.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/** A settings row: its title (the view's content description) and a switch. */
public class SwitchItemView extends LinearLayout {
    private final Switch aSwitch;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchItemView itemView, boolean isChecked);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText(getContentDescription());
        // Zero width with weight 1 makes the title take the spare width, which pushes the switch
        // to the row's end.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        aSwitch = new Switch(context);
        addView(aSwitch);
    }

    public Switch getSwitch() {
        return aSwitch;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Each call replaces the switch's earlier listener, and the wrapper passes this row
        // instead of the button, so one listener can serve several rows.
        aSwitch.setOnCheckedChangeListener((b, checked) -> listener.onCheckedChanged(this, checked));
    }
}
