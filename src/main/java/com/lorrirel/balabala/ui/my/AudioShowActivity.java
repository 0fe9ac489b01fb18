/*
 * Manages the user's voice clip. It shows the stored clip passed in the intent, plays or pauses it
 * through a MediaPlayer built on first use, and opens the recording screen. A finished recording
 * arrives as EventBus code 3336 while the activity is registered, and it is uploaded. On success,
 * audioUrl and audioFile are replaced and the player is discarded, so the new clip plays next. The
 * play icon goes back to idle on pause, completion and refresh, and the player is released in
 * onDestroy.
 */
package com.lorrirel.balabala.ui.my;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.VoiceBean;
import com.lorrirel.balabala.ui.square.activity.VoiceRecordingActivity;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseLayoutBinding;
import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.OssUploader;
import unnamed.UserInfoHolder;

/**
 * Shows the user's voice clip, plays it and allows re-recording. Save publishes the uploaded URL
 * and duration as EventMessage 3348, and only after a new recording has uploaded.
 */
public class AudioShowActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Source for playback and the URL sent on save. It starts as the clip's stored file and
     * becomes the uploaded address after a new recording.
     */
    public String audioUrl;
    public VoiceBean voiceBean;

    public static void start(Context context, VoiceBean voiceBean) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("voiceBean", voiceBean);
        context.startActivity(intent);
    }

    public BaseLayoutBinding binding;

    public MediaPlayer mediaPlayer;
    public File audioFile;
    /**
     * Duration text shown in timeText and sent on save; each new recording's time replaces it.
     */
    public String time;

    @Override
    public void initData() {
        voiceBean = (VoiceBean) getIntent().getSerializableExtra("voiceBean");
        // Without a voiceBean extra the views keep their layout defaults. A stored clip with an
        // empty file hides the clip, its type label and the save button.
        if (voiceBean != null) {
            audioUrl = voiceBean.getOssFile();
            time = voiceBean.getTime();
            binding.timeText.setText(time);
            if (TextUtils.isEmpty(audioUrl)) {
                binding.audioContainer.setVisibility(View.GONE);
                binding.typeText.setVisibility(View.GONE);
                binding.saveButton.setVisibility(View.GONE);
            } else {
                binding.saveButton.setVisibility(View.VISIBLE);
                binding.audioContainer.setVisibility(View.VISIBLE);
                binding.typeText.setText(voiceBean.getTypeString());
                binding.typeText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audioshow);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Sets container visibility from the cached profile's voice field, independently of the
        // intent extra.
        if (UserInfoHolder.get().getData().getVoice() == null) {
            binding.audioContainer.setVisibility(View.GONE);
        } else {
            binding.audioContainer.setVisibility(View.VISIBLE);
        }
        binding.backButton.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
        binding.reRecordButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped for every button, back
        // included.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.play_button:
                togglePlay();
                break;
            case R.id.reRecord_button:
                VoiceRecordingActivity.launch(mContext);
                break;
            case R.id.save_button:
                // audioFile is set only once a new recording has uploaded. Without one there is
                // nothing to save.
                if (audioFile == null) {
                    ToastUtils.showShort("当前无修改");
                    return;
                }
                // Posts the uploaded URL and current duration with an empty third field, then
                // closes the screen.
                EventBus.getDefault().post(new EventMessage(3348, new VoiceBean(audioUrl, time, "")));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, recordings posted later are no longer delivered to this screen.
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        // On a new recording this stores the duration, shows loading and starts the upload. The
        // file is kept once the upload succeeds, and loading is dismissed when the upload finishes.
        if (event.getCode() == 3336) {
            VoiceBean voiceBean = (VoiceBean) event.getData();
            // Cleared first, so save reports no change until this upload succeeds, even if an
            // earlier upload had already succeeded.
            audioFile = null;
            time = voiceBean.getTime();
            binding.timeText.setText(time);
            binding.audioContainer.setVisibility(View.VISIBLE);
            showLoading("音频上传中");
            uploadAudio(voiceBean.getFile().getPath());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing rather than releasing means that, on return, play resumes from the same
        // position.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        resetPlayIcon(mediaPlayer);
    }

    /**
     * Shows the idle play icon. Its MediaPlayer parameter matches OnCompletionListener, so this
     * method can also be passed as the completion listener.
     */
    private void resetPlayIcon(MediaPlayer p) {
        binding.playIcon.setImageResource(R.mipmap.icon_play);
    }

    public final void uploadAudio(String filePath) {
        File file = new File(filePath);
        OssUploader.getInstance(this).upload(file.getName(), file.getPath(), "audio/", new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(String ossFile, String name) {
                // The address kept on success is ossFile followed by name.
                AudioShowActivity.this.audioUrl = ossFile + name;
                AudioShowActivity.this.audioFile = file;
                // refresh() changes views, so it is posted with runOnUiThread.
                AudioShowActivity.this.runOnUiThread(() -> {
                    refresh();
                });
                AudioShowActivity.this.dismissLoading();
            }

            @Override
            public void onFinish() {
                // dismissLoading is also called directly in onSuccess; here it is posted to the UI
                // thread.
                AudioShowActivity.this.runOnUiThread(AudioShowActivity.this::dismissLoading);
            }

            private void refresh() {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                resetPlayIcon(null);
                updateUi();
            }
        });
    }

    /**
     * Applies the same visibility rules as initData, but from the current audioUrl and time. After
     * a successful upload audioUrl is non-empty, so the clip and the save button become visible.
     */
    public final void updateUi() {
        binding.timeText.setText(time);
        if (TextUtils.isEmpty(audioUrl)) {
            binding.audioContainer.setVisibility(View.GONE);
            binding.typeText.setVisibility(View.GONE);
            binding.saveButton.setVisibility(View.GONE);
        } else {
            binding.saveButton.setVisibility(View.VISIBLE);
            binding.audioContainer.setVisibility(View.VISIBLE);
            binding.typeText.setText(voiceBean.getTypeString());
            binding.typeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The player is built once, from audioUrl at that moment. A later successful upload releases
     * it, so the next play uses the new source.
     */
    public final void togglePlay() {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        // A playing clip is paused. Otherwise an existing paused player resumes, or a new one is
        // prepared from audioUrl.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            resetPlayIcon(mediaPlayer);
        } else {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnCompletionListener(this::resetPlayIcon);
                try {
                    mediaPlayer.setDataSource(mContext, Uri.parse(audioUrl));
                    // prepare() is synchronous and blocks until the source is ready, including for
                    // a remote URL.
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On failure the half-built player is released and set to null, so the next
                    // tap starts over from scratch.
                    mediaPlayer.release();
                    mediaPlayer = null;
                    return;
                }
            }
            mediaPlayer.start();
            binding.playIcon.setImageResource(R.mipmap.icon_playing);
        }
    }

}
