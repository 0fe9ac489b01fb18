// Stand-in for the call kit (the real one needs Agora 3, not served): the app's call events.
package com.hyphenate.easeui.easecallkit.base;

public interface EaseCallKitListener {
    void onEndCallWithReason(EaseCallType callType, String channelName, EaseCallEndReason reason, long callTime);

    default void onInViteCallMessageSent() {
    }
}
