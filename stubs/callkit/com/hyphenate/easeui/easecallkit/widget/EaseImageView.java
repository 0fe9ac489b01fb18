// Stand-in for the call kit (the real one needs Agora 3, not served): the avatar view is the UI kit's EaseImageView.
package com.hyphenate.easeui.easecallkit.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EaseImageView extends com.hyphenate.easeui.widget.EaseImageView {
    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
