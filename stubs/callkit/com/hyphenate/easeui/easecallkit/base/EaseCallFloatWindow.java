// Stand-in for the call kit (the real one needs Agora 3, not served): no floating window is ever shown.
package com.hyphenate.easeui.easecallkit.base;

import android.content.Context;

public class EaseCallFloatWindow {
    private static final EaseCallFloatWindow instance = new EaseCallFloatWindow();
    public EaseCallType callType;

    public static EaseCallFloatWindow getInstance(Context context) {
        return instance;
    }

    public boolean isShowing() {
        return false;
    }

    public void setCallType(EaseCallType callType) {
        this.callType = callType;
    }
}
