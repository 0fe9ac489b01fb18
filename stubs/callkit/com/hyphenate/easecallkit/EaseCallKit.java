// Stand-in for the call kit (the real one needs Agora 3, not served): this package reads the one call the easeui.easecallkit stand-in holds.
package com.hyphenate.easecallkit;

import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseCallState;

public class EaseCallKit {
    private static final EaseCallKit instance = new EaseCallKit();

    public static EaseCallKit getInstance() {
        return instance;
    }

    public EaseCallState getCallState() {
        return EaseCallState.valueOf(com.hyphenate.easeui.easecallkit.EaseCallKit.getInstance().getCallState().name());
    }

    public EaseCallType getCallType() {
        return EaseCallType.valueOf(com.hyphenate.easeui.easecallkit.EaseCallKit.getInstance().getCallType().name());
    }
}
