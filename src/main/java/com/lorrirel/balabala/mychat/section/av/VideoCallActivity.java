/*
 * Specialises the call page with three panels: answer/refuse, mute/hands-free/hang-up, and a video
 * bottom bar. changeCallView picks the visible panel from isInComingCall, the call type and the
 * kit's call state. Panel clicks forward to the base class's beCallHandle, toggles, switchToVoice
 * and hangUp, and onCallNotice turns two server codes into popups.
 */
package com.lorrirel.balabala.mychat.section.av;

import android.os.Bundle;
import android.view.View;

import com.hyphenate.easeui.easecallkit.EaseCallKit;
import com.hyphenate.easeui.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.easecallkit.utils.EaseCallState;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.mychat.section.dialog.CallExitDialog;
import com.lorrirel.balabala.mychat.section.dialog.CallMorePopup;
import com.lorrirel.balabala.mychat.section.dialog.ChatIncomeRuleDialog;
import com.lorrirel.balabala.mychat.section.dialog.NoneRichPopup;
import com.lorrirel.balabala.mychat.section.dialog.RealNameAuthTipsPopup;
import com.lorrirel.balabala.mychat.section.widget.CalledBottomView;
import com.lorrirel.balabala.mychat.section.widget.ChatCallView;
import com.lorrirel.balabala.mychat.section.widget.ChatComingView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.SocialApi;

/**
 * 一对一通话页：来电的接听、拒绝；语音通话的静音、免提、挂断；视频通话的底栏（摄像头、转语音、文字消息）；
 * 更多（摄像头、转语音、举报）。通话中挂断先确认；余额不足、未实名时弹出提示。
 */
public class VideoCallActivity extends MyEaseVideoCallActivity implements ChatComingView.ComingCallListener,
        ChatCallView.CallControlListener, CalledBottomView.CallBottomListener {
    public ChatComingView comingView;
    public ChatCallView callView;
    public CalledBottomView bottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class has already finished the page when the engine could not be created, so no
        // views are wired.
        if (engine == null) return;
        comingView = findViewById(R.id.coming_view);
        comingView.setListener(this);
        callView = findViewById(R.id.call_view);
        callView.setListener(this);
        bottomView = findViewById(R.id.bottom_view);
        bottomView.initialize(this, this);
        findViewById(R.id.tv_more).setOnClickListener(v -> showMore());
        binding.tvCallMonitor.setOnClickListener(v -> show(new ChatIncomeRuleDialog(this)));
        // The base onCreate's first refresh ran before the panels were assigned, so the refresh is
        // repeated here.
        changeCallView();
    }

    /**
     * 来电只显示接听栏；视频接通后显示底栏，其余时候显示静音、免提、挂断
     */
    @Override
    public void changeCallView() {
        super.changeCallView();
        // The base onCreate calls this before the panels exist, so they are skipped until then.
        if (bottomView == null) return;
        // Example: an outgoing video call not yet answered has both flags false, so only callView
        // shows. Once answered, only the bottom bar shows. While an incoming call rings, only
        // comingView shows.
        boolean videoTalk = callType == EaseCallType.SINGLE_VIDEO_CALL && EaseCallKit.getInstance().getCallState() == EaseCallState.CALL_ANSWERED;
        comingView.setVisibility(isInComingCall ? View.VISIBLE : View.GONE);
        callView.setVisibility(isInComingCall || videoTalk ? View.GONE : View.VISIBLE);
        bottomView.setVisibility(videoTalk ? View.VISIBLE : View.GONE);
        bottomView.binding.ivMute.setSelected(muted);
        bottomView.binding.ivHandsfree.setSelected(speakerOn);
        bottomView.binding.ivCamera.setSelected(cameraOn);
    }

    public void showMore() {
        // Voice calls get the popup without actions. Video calls also get a camera toggle, which
        // starts from the current cameraOn value, and a switch to voice.
        show(callType == EaseCallType.SINGLE_VOICE_CALL ? new CallMorePopup(this, username, channelName)
                : new CallMorePopup(this, username, channelName, cameraOn, new CallMorePopup.ActionListener() {
                    @Override
                    public void onFirstAction() {
                        toggleCamera();
                    }

                    @Override
                    public void onSecondAction() {
                        switchToVoice();
                    }
                }));
    }

    private void show(BasePopupView popup) {
        new XPopup.Builder(this).asCustom(popup).show();
    }

    @Override
    public void onCallNotice(int code, String msg) {
        // Any other code falls through to the base class's toast of msg.
        if (code == 10012304) {
            show(new NoneRichPopup(this));
        } else if (code == 10012313) {
            show(new RealNameAuthTipsPopup(this));
        } else {
            super.onCallNotice(code, msg);
        }
    }

    @Override
    public void onAnswerClicked() {
        // beCallHandle reads 1 as accept and 2 as refuse.
        beCallHandle(1);
    }

    @Override
    public void onRefuseClicked() {
        beCallHandle(2);
    }

    @Override
    public void onMuteClicked() {
        toggleMute();
    }

    @Override
    public void onHandsfreeClicked() {
        toggleSpeaker();
    }

    @Override
    public void onCameraClicked() {
        toggleCamera();
    }

    @Override
    public void onVoiceClicked() {
        switchToVoice();
    }

    /**
     * 接通后挂断先确认
     */
    @Override
    public void onHangupClicked() {
        // Only an answered call asks for confirmation; a ringing or waiting call is cancelled at
        // once.
        if (EaseCallKit.getInstance().getCallState() == EaseCallState.CALL_ANSWERED) {
            show(new CallExitDialog(this, v -> hangUp()));
        } else {
            hangUp();
        }
    }

    @Override
    public void onMessageSent(String message) {
        // Only failures matter here: Reply passes them to onCallNotice, so the code-specific
        // popups above apply to this request too.
        SocialApi.Companion.getInstanceLazy().sendCallMessage(message, username, new Reply() {
            @Override
            public void onSuccess(String response, Object msg) {
            }
        });
    }
}
