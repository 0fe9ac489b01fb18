package com.lorrirel.balabala.mychat.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A settings row that opens another screen: its title (the content description) and an arrow. */
public class ArrowItemView extends TextView {
    public ArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(getContentDescription() + "  >");
    }
}
