/*
 * Turns an ongoing video call into a voice call. The new type is written to the host, the call kit
 * and the floating window so that all three agree, and then the host refreshes its view for the
 * new state.
 */
package com.lorrirel.balabala.mychat.section.av;

import com.hyphenate.easeui.easecallkit.EaseCallKit;
import com.hyphenate.easeui.easecallkit.base.EaseCallFloatWindow;
import com.hyphenate.easeui.easecallkit.base.EaseCallType;

public class SwitchToVoiceRunnable implements Runnable {
    public final MyEaseVideoCallActivity host;

    public SwitchToVoiceRunnable(MyEaseVideoCallActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.callType = EaseCallType.SINGLE_VOICE_CALL;
        EaseCallKit.getInstance().setCallType(host.callType);
        EaseCallFloatWindow.getInstance(host.getApplicationContext()).setCallType(host.callType);
        host.changeVideoVoiceState();
    }
}
