// Stand-in for the call kit (the real one needs Agora 3, not served): why a call ended.
package com.hyphenate.easeui.easecallkit.base;

public enum EaseCallEndReason {
    EaseCallEndReasonHangup, EaseCallEndReasonCancel, EaseCallEndReasonRemoteCancel, EaseCallEndReasonRefuse, EaseCallEndReasonBusy, EaseCallEndReasonHandleOnOtherDevice
}
