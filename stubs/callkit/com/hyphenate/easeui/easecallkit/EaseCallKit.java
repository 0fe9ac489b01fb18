// Stand-in for the call kit (the real one needs Agora 3, not served): it holds the one call and opens the call screen, for a call started here or for an invite; the screen runs the RTC engine.
package com.hyphenate.easeui.easecallkit;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easeui.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.easecallkit.utils.EaseCallState;
import com.hyphenate.easeui.easecallkit.utils.EaseMsgUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseCallKit {
    private static final EaseCallKit instance = new EaseCallKit();
    private EaseCallState callState = EaseCallState.CALL_IDLE;
    private EaseCallType callType = EaseCallType.SINGLE_VIDEO_CALL;
    private EaseCallKitListener callListener;
    private String fromUserId;
    private String channelName;
    private Map<String, Object> inviteExt = new HashMap<>();
    private Class<?> callClass;

    public static EaseCallKit getInstance() {
        return instance;
    }

    /** Records an outgoing call to user on the channel the backend gave (ext: the data of callToOne) and opens cls, the call screen. */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext, Class<?> cls) {
        if (callState != EaseCallState.CALL_IDLE) {
            return;
        }
        callType = type;
        callState = EaseCallState.CALL_OUTGOING;
        fromUserId = user;
        inviteExt = ext;
        channelName = String.valueOf(ext.get("channelId"));
        open(cls);
        if (callListener != null) {
            callListener.onInViteCallMessageSent();
        }
    }

    /**
     * The screen for incoming calls. From then on an invite (a call command with ext action "invite", channelName,
     * type and the caller's userName, handImage and income) that comes while no call is on becomes the call
     * (CALL_ALERTING) and opens that screen.
     */
    public void registerVideoCallClass(Class<?> cls) {
        if (callClass == null) EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                for (EMMessage m : messages) {
                    if (callState != EaseCallState.CALL_IDLE || !EaseMsgUtils.CALL_MSG_INFO.equals(((EMCmdMessageBody) m.getBody()).action())
                            || !"invite".equals(m.getStringAttribute(EaseMsgUtils.CALL_ACTION, null))) continue;
                    callType = EaseCallType.values()[m.getIntAttribute(EaseMsgUtils.CALL_TYPE, 1)];
                    callState = EaseCallState.CALL_ALERTING;
                    fromUserId = m.getFrom();
                    channelName = m.getStringAttribute("channelName", null);
                    inviteExt = new HashMap<>();
                    for (String k : new String[]{"userName", "handImage", "income"}) inviteExt.put(k, m.getStringAttribute(k, ""));
                    open(callClass);
                }
            }
        });
        callClass = cls;
    }

    private void open(Class<?> cls) {
        Context context = Utils.getApp();
        context.startActivity(new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The ext of the call: callToOne's data for a call started here, the invite's for one that rang. */
    public Map<String, Object> getInviteExt() {
        return inviteExt;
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
