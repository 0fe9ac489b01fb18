// Stand-in for the call kit (the real one needs Agora 3, not served): call types with their message codes.
package com.hyphenate.easeui.easecallkit.base;

public enum EaseCallType {
    SINGLE_VOICE_CALL(0), SINGLE_VIDEO_CALL(1), CONFERENCE_CALL(2);

    public final int code;

    EaseCallType(int code) {
        this.code = code;
    }
}
