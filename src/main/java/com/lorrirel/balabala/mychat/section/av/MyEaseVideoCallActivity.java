package com.lorrirel.balabala.mychat.section.av;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easeui.easecallkit.EaseCallKit;
import com.hyphenate.easeui.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easeui.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easeui.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.easecallkit.utils.EaseCallState;

/**
 * 一对一通话页基类：持有通话类型、对方、频道与通话监听；离开频道即结束通话
 */
public class MyEaseVideoCallActivity extends AppCompatActivity {
    public EaseCallType callType;
    public EaseCallKitListener callKitListener;
    public String username;
    public String channelName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callType = EaseCallKit.getInstance().getCallType();
        callKitListener = EaseCallKit.getInstance().getCallListener();
        username = EaseCallKit.getInstance().getFromUserId();
        channelName = EaseCallKit.getInstance().getChannelName();
    }

    /**
     * 挂断：未接通为取消，接通后为挂断
     */
    public void hangUp() {
        EaseCallEndReason reason = EaseCallKit.getInstance().getCallState() == EaseCallState.CALL_ANSWERED
                ? EaseCallEndReason.EaseCallEndReasonHangup : EaseCallEndReason.EaseCallEndReasonCancel;
        exitChannel();
        if (callKitListener != null) {
            callKitListener.onEndCallWithReason(callType, channelName, reason, 0);
        }
    }

    public void exitChannel() {
        EaseCallKit.getInstance().setCallState(EaseCallState.CALL_IDLE);
        finish();
    }

    /**
     * 通话类型改变后刷新界面
     */
    public void changeVideoVoiceState() {
    }
}
