package com.lorrirel.balabala.mychat.section.av;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.hyphenate.easeui.easecallkit.base.EaseCallType;
import com.lorrirel.balabala.R;

import unnamed.VideoCallActivityBinding;

/**
 * 一对一通话页：显示对方与通话类型，可挂断
 */
public class VideoCallActivity extends MyEaseVideoCallActivity {
    public VideoCallActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_call);
        binding.tvNick.setText(username);
        binding.btnHangupCall.setOnClickListener(v -> hangUp());
        changeVideoVoiceState();
    }

    @Override
    public void changeVideoVoiceState() {
        binding.tvCallState.setText(callType == EaseCallType.SINGLE_VOICE_CALL ? R.string.attach_voice_call : R.string.attach_video_call);
    }
}
