// Stand-in for the call kit (the real one needs Agora 3, not served): the call timer is a plain Chronometer.
package com.hyphenate.easeui.easecallkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer {
    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
