// Stand-in for the call kit (the real one needs Agora 3, not served): no floating window is ever shown.
package com.hyphenate.easecallkit.base;

import android.content.Context;

public class EaseCallFloatWindow {
    private static final EaseCallFloatWindow instance = new EaseCallFloatWindow();

    public static EaseCallFloatWindow getInstance(Context context) {
        return instance;
    }

    public boolean isShowing() {
        return false;
    }
}
