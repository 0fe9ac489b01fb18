// Stand-in for the call kit (the real one needs Agora 3, not served): it holds the call state and type and opens the call screen; no RTC engine runs.
package com.hyphenate.easeui.easecallkit;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hyphenate.easeui.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easeui.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.easecallkit.utils.EaseCallState;

import java.util.Map;
import java.util.UUID;

public class EaseCallKit {
    private static final EaseCallKit instance = new EaseCallKit();
    private EaseCallState callState = EaseCallState.CALL_IDLE;
    private EaseCallType callType = EaseCallType.SINGLE_VIDEO_CALL;
    private EaseCallKitListener callListener;
    private String fromUserId;
    private String channelName;

    public static EaseCallKit getInstance() {
        return instance;
    }

    /** Records an outgoing call to user on a new channel and opens cls, the call screen. */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext, Class<?> cls) {
        if (callState != EaseCallState.CALL_IDLE) {
            return;
        }
        callType = type;
        callState = EaseCallState.CALL_OUTGOING;
        fromUserId = user;
        channelName = UUID.randomUUID().toString().substring(0, 10);
        Context context = Utils.getApp();
        context.startActivity(new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (callListener != null) {
            callListener.onInViteCallMessageSent();
        }
    }

    public EaseCallState getCallState() {
        return callState;
    }

    public void setCallState(EaseCallState callState) {
        this.callState = callState;
    }

    public EaseCallType getCallType() {
        return callType;
    }

    public void setCallType(EaseCallType callType) {
        this.callType = callType;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getChannelName() {
        return channelName;
    }

    public EaseCallKitListener getCallListener() {
        return callListener;
    }

    public void setCallKitListener(EaseCallKitListener listener) {
        callListener = listener;
    }
}
