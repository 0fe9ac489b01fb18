// Stand-in for the call kit (the real one needs Agora 3, not served): call states.
package com.hyphenate.easeui.easecallkit.utils;

public enum EaseCallState {
    CALL_IDLE, CALL_OUTGOING, CALL_ALERTING, CALL_ANSWERED
}
