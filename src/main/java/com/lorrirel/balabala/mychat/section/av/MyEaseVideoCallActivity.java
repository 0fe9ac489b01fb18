/*
 * Runs one side of a one-to-one call using the call kit's call record, an Agora RtcEngine and IM
 * command messages. onCreate reads the call from EaseCallKit, fills the header from the invite
 * extras, registers a channel-filtered command listener and creates the engine. An outgoing call
 * joins the channel at once; an incoming one joins only after beCallHandle(1) succeeds. Engine
 * callbacks and commands are moved onto the UI thread. onRemoteJoined marks the call answered, and
 * every ending path goes through exitChannel.
 */
package com.lorrirel.balabala.mychat.section.av;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.easecallkit.EaseCallKit;
import com.hyphenate.easeui.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easeui.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easeui.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.easecallkit.utils.EaseCallState;
import com.hyphenate.easeui.easecallkit.utils.EaseMsgUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.bean.BeCallHandleResponse;
import com.lorronor.api_utils.rtc_engine.AgoraRtcHandler;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import unnamed.ApiCallback;
import unnamed.CallLayoutBinding;
import unnamed.JsonUtils2;
import unnamed.SocialApi;

/**
 * 一对一通话页基类：持有通话（类型、对方、频道）、RTC 引擎和通话命令。
 * 去电进入频道等对方；来电接听后进入频道。对方进入频道即接通并计时，任一方离开频道即结束。
 */
public class MyEaseVideoCallActivity extends AppCompatActivity {
    public EaseCallType callType;
    public EaseCallKitListener callKitListener;
    public String username;
    public String channelName;
    public CallLayoutBinding binding;
    /** 来电，接通前为真 */
    public boolean isInComingCall;
    /**
     * The page starts unmuted with speaker and camera on; each toggle flips one flag and pushes it
     * to the engine, and changeCallView reads the flags to mark the buttons.
     */
    public boolean muted, speakerOn = true, cameraOn = true;
    public RtcEngine engine;
    private final EMMessageListener callListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            for (EMMessage m : messages) {
                // Only call-info commands that carry this call's channel name are handled, so
                // traffic for another call is ignored.
                if (EaseMsgUtils.CALL_MSG_INFO.equals(((EMCmdMessageBody) m.getBody()).action())
                        && channelName.equals(m.getStringAttribute("channelName", null))) {
                    runOnUiThread(() -> onCallCommand(m));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EaseCallKit kit = EaseCallKit.getInstance();
        callType = kit.getCallType();
        callKitListener = kit.getCallListener();
        username = kit.getFromUserId();
        channelName = kit.getChannelName();
        // An incoming call is still ringing (CALL_ALERTING) when the page opens; any other state
        // is treated as an outgoing call.
        isInComingCall = kit.getCallState() == EaseCallState.CALL_ALERTING;
        Map<String, Object> ext = kit.getInviteExt();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_video_call);
        // The invite extras hold both parties' details. An incoming call shows the caller's name,
        // avatar and per-minute income; an outgoing call shows the callee's details and the
        // per-minute fee.
        binding.tvNick.setText(String.valueOf(ext.get(isInComingCall ? "userName" : "beCallUserName")));
        Glide.with(this).load(ext.get(isInComingCall ? "handImage" : "beCallHandImage")).into(binding.ivAvatar);
        binding.tvCallMonitor.setText(isInComingCall ? "收益 " + ext.get("income") + " 钻石/分钟" : ext.get("fee") + " 金币/分钟");
        binding.tvCallState.setText(isInComingCall ? "邀请你通话" : "正在等待对方接受邀请...");
        // The listener is registered before the engine is created, so even the creation-failure
        // path must remove it through exitChannel.
        EMClient.getInstance().chatManager().addMessageListener(callListener);
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = getApplicationContext();
        config.mEventHandler = new AgoraRtcHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                super.onUserJoined(uid, elapsed);
                runOnUiThread(MyEaseVideoCallActivity.this::onRemoteJoined);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                // Any remote user leaving the channel ends the call as a hang-up, whether or not
                // it was answered.
                runOnUiThread(() -> end(EaseCallEndReason.EaseCallEndReasonHangup));
            }

            @Override
            public void onConnectionStateChanged(int state, int reason) {
                super.onConnectionStateChanged(state, reason);
                // 连接失败：通话结束
                if (state == 5) runOnUiThread(MyEaseVideoCallActivity.this::hangUp);
            }
        };
        // If creation fails, the page closes at once and engine stays null, which subclasses check
        // before wiring their views.
        try {
            engine = RtcEngine.create(config);
        } catch (Exception e) {
            exitChannel();
            return;
        }
        changeVideoVoiceState();
        if (!isInComingCall) {
            // The caller joins straight away with the token from the invite extras and waits;
            // onUserJoined fires when the callee arrives.
            engine.joinChannel(String.valueOf(ext.get("rtcToken")), channelName, null, myUid());
        }
    }

    public int myUid() {
        return Integer.parseInt(SPUtils.getInstance("balabala").getString("userId"));
    }

    /**
     * 接听（1）或拒绝（2）：接听时以后台给的 token 进入频道；拒绝，或后台说通话已不能接听时离开
     */
    public void beCallHandle(int state) {
        SocialApi.Companion.getInstanceLazy().beCallHandle(channelName, state, new Reply() {
            @Override
            public void onSuccess(String response, Object msg) {
                // Any state other than accept (1) counts as a refusal and ends the call once the
                // server replies.
                if (state != 1) {
                    end(EaseCallEndReason.EaseCallEndReasonRefuse);
                    return;
                }
                BeCallHandleResponse res = JsonUtils2.parseObject(response, BeCallHandleResponse.class);
                // The accepting side joins with the token returned by the server; Agora then
                // reports the caller, already in the channel, through onUserJoined, which connects
                // the call.
                engine.joinChannel(res.getData().getRtcToken(), channelName, null, myUid());
            }

            @Override
            public void onFail(int code, String msg) {
                // super routes the code to onCallNotice, so a subclass popup shows first. Accept
                // failing with 10012313 keeps ringing; a failed refusal, or accept failing with
                // any other code, ends as a cancel.
                super.onFail(code, msg);
                // 未实名时继续响铃，可去认证或拒绝
                if (state != 1 || code != 10012313) end(EaseCallEndReason.EaseCallEndReasonCancel);
            }
        });
    }

    /**
     * 对方进入频道：接通，开始计时
     */
    public void onRemoteJoined() {
        // hangUp and the subclass's panel logic read this kit state to tell an answered call from
        // a pending one; clearing isInComingCall hides the incoming controls.
        EaseCallKit.getInstance().setCallState(EaseCallState.CALL_ANSWERED);
        isInComingCall = false;
        binding.tvCallState.setText("通话中");
        binding.chronometer.setBase(SystemClock.elapsedRealtime());
        binding.chronometer.start();
        changeCallView();
    }

    /**
     * 通话命令：对方的应答、取消和转语音，后台的提示
     */
    public void onCallCommand(EMMessage m) {
        // Missing attributes read as empty strings, so an absent or unknown action falls to
        // default and does nothing.
        String result = m.getStringAttribute(EaseMsgUtils.CALL_RESULT, "");
        switch (m.getStringAttribute(EaseMsgUtils.CALL_ACTION, "")) {
            case "answerCall":
                if (isInComingCall) {
                    // 已在另一台设备上接听或拒绝
                    runOnUiThread(new AnswerResultRunnable(this, result));
                } else if (EaseMsgUtils.CALL_ANSWER_BUSY.equals(result)) {
                    // On an outgoing call only busy and refuse replies act here; an accepting
                    // reply needs nothing, because the callee joining the channel connects the
                    // call.
                    runOnUiThread(new BusyRunnable(this));
                } else if (EaseMsgUtils.CALL_ANSWER_REFUSE.equals(result)) {
                    runOnUiThread(() -> {
                        Toast.makeText(getApplicationContext(), R.string.The_other_is_refused, Toast.LENGTH_SHORT).show();
                        end(EaseCallEndReason.EaseCallEndReasonRefuse);
                    });
                }
                break;
            case "cancelCall":
                end(EaseCallEndReason.EaseCallEndReasonRemoteCancel);
                break;
            case "videoToVoice":
                runOnUiThread(new SwitchToVoiceRunnable(this));
                break;
            case "notice":
                // A missing code reads as 0 and a missing msg as empty, which ends in the plain
                // toast.
                onCallNotice(m.getIntAttribute("code", 0), m.getStringAttribute("msg", ""));
                break;
            default:
                break;
        }
    }

    /**
     * 后台的业务提示
     */
    public void onCallNotice(int code, String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 转为语音：告诉对方，本方随之切换
     */
    public void switchToVoice() {
        // The command has the same shape that callListener filters for (the CALL_MSG_INFO action
        // plus this channel's name), so the peer's page handles it as videoToVoice. The local
        // switch below runs without waiting for any reply.
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CMD);
        m.setTo(username);
        m.addBody(new EMCmdMessageBody(EaseMsgUtils.CALL_MSG_INFO));
        m.setAttribute(EaseMsgUtils.CALL_ACTION, "videoToVoice");
        m.setAttribute("channelName", channelName);
        EMClient.getInstance().chatManager().sendMessage(m);
        new SwitchToVoiceRunnable(this).run();
    }

    /**
     * Each toggle needs a live engine, so none may run after exitChannel has cleared it.
     */
    public void toggleMute() {
        muted = !muted;
        engine.muteLocalAudioStream(muted);
        changeCallView();
    }

    public void toggleSpeaker() {
        speakerOn = !speakerOn;
        engine.setEnableSpeakerphone(speakerOn);
        changeCallView();
    }

    public void toggleCamera() {
        cameraOn = !cameraOn;
        engine.enableLocalVideo(cameraOn);
        changeCallView();
    }

    /**
     * 挂断：未接通为取消，接通后为挂断
     */
    public void hangUp() {
        // An answered call ends as a hang-up; anything else, whether ringing or waiting, ends as a
        // cancel.
        end(EaseCallKit.getInstance().getCallState() == EaseCallState.CALL_ANSWERED
                ? EaseCallEndReason.EaseCallEndReasonHangup : EaseCallEndReason.EaseCallEndReasonCancel);
    }

    public void end(EaseCallEndReason reason) {
        // Teardown runs before the call kit listener is told; callType and channelName are still
        // set, and the last argument is always 0.
        exitChannel();
        if (callKitListener != null) {
            callKitListener.onEndCallWithReason(callType, channelName, reason, 0);
        }
    }

    /**
     * 离开频道，通话回到空闲
     */
    public void exitChannel() {
        // The null check lets exitChannel run twice without destroying the engine again. Removing
        // the listener, stopping the timer, resetting the state and finishing run on every call.
        if (engine != null) {
            engine.leaveChannel();
            RtcEngine.destroy();
            engine = null;
        }
        EMClient.getInstance().chatManager().removeMessageListener(callListener);
        binding.chronometer.stop();
        EaseCallKit.getInstance().setCallState(EaseCallState.CALL_IDLE);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the engine and listener only when the page is destroyed without having passed
        // through exitChannel, since that clears engine.
        if (engine != null) exitChannel();
    }

    /**
     * 通话类型改变后：语音关闭视频，刷新界面
     */
    public void changeVideoVoiceState() {
        if (callType == EaseCallType.SINGLE_VOICE_CALL) engine.disableVideo();
        else engine.enableVideo();
        changeCallView();
    }

    /**
     * 按通话状态刷新控件
     */
    public void changeCallView() {
        binding.ivMute.setSelected(muted);
        binding.ivHandsfree.setSelected(speakerOn);
    }

    /**
     * 后台应答：失败时按业务码提示
     */
    public abstract class Reply extends ApiCallback<String> {
        @Override
        public void onFail(int code, String msg) {
            // Failures go through the overridable onCallNotice, so every request shows the
            // subclass's popups; onFinish and onSubscribe do nothing, and each caller supplies
            // onSuccess.
            onCallNotice(code, msg);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onSubscribe(Disposable d) {
        }
    }
}
