/*
 * Records an audio clip into the external cache directory, then lets the user play it back,
 * discard it or confirm it. One button cycles through state: idle starts recording, recording
 * stops it, and a finished clip toggles playback; each tap first passes an audio permission check.
 * Each recorder callback increments counter and sends the value to timerHandler, which sets
 * seconds and the duration label. stopRecording reads seconds to discard clips under five ticks,
 * and the recorder stops itself at sixty. Confirming finds the recorded file, posts it with its
 * length on EventBus and finishes the activity.
 */
package com.lorrirel.balabala.ui.square.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorronor.api_utils.utils.permissions.PermissionUtil;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.VoiceBean;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.Mp3Recorder;
import unnamed.MarkBean;
import unnamed.ActivityVoiceRecordingBinding;

/**
 * 录音界面
 */
public class VoiceRecordingActivity extends BaseActivity implements View.OnClickListener {

    public ActivityVoiceRecordingBinding binding;
    // 用于标示哪一种情况
    public String markType;
    // 标识保存该录制的音频的相关数据
    public MarkBean markBean = new MarkBean();

    /**
     * No extras are put, so initData reads null for both markType and markBean; a null markType
     * never equals "companyCertification", so markBean is then not used.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, VoiceRecordingActivity.class);
        context.startActivity(intent);
    }

    public int state = 0; //  0: 未录制 1: 录制中 2:录制完成
    /**
     * True only between recorder.start() and stopRecording; tick messages reach timerHandler only
     * while it is set.
     */
    public boolean recording = false;
    public Mp3Recorder recorder;
    /**
     * cacheDir and filePath are set by startRecording and later read by confirm, reset and
     * togglePlay.
     */
    public String cacheDir;
    public String filePath;
    /**
     * The last tick count applied by timerHandler; it trails counter[0] until the queued message
     * runs.
     */
    public int seconds;
    public MediaPlayer player;

    @Override
    public void initData() {
        markType = getIntent().getStringExtra("Mark");
        // Replaces the MarkBean created at field initialization; null when the extra is absent.
        markBean = (MarkBean) getIntent().getSerializableExtra("getBeank");
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_recording);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.ivRecord.setOnClickListener(this);
        binding.ivReset.setOnClickListener(this);
        binding.ivConfirm.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped before any state change.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.ivRecord:
            PermissionUtil.checkAudioPermissions(this, new PermissionUtil.PermissionResult() {
                @Override
                public void onNext(boolean isPermission) {
                    onPermissionResult(isPermission);
                }
            });
            break;
            case R.id.ivConfirm:
            // State 0 means nothing is recorded yet, or a short clip was just discarded, so there
            // is no file to confirm.
            if (state == 0) {
                ToastUtils.showShort("请先停止录制");
                return;
            }
            File dir = new File(cacheDir);
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                File target = null;
                for (File file : files) {
                    // The match is against the full path built in startRecording; if several files
                    // match, the last one in listing order wins.
                    if (file.getAbsolutePath().contains(filePath)) {
                        target = file;
                    }
                }
                if (target == null) {
                    ToastUtils.showShort("文件不存在");
                    return;
                }
                VoiceBean voiceBean = new VoiceBean(target, String.valueOf(seconds));
                if ("companyCertification".equals(markType)) {  // 用于标注是公司认证
                    markBean.setVoiceTime(String.valueOf(seconds));
                    voiceBean.setMarkBean(markBean);
                }
                EventBus.getDefault().post(new EventMessage(3336, voiceBean));
                finish();
            } else {

                ToastUtils.showShort("录制失败请重新录制");
            }
            break;
            case R.id.ivReset:
            reset();
            break;
        }
    }


    /**
     * What a tap does depends on state, and it is decided only after permission is granted.
     */
    private void onPermissionResult(boolean isGranted) {
        if (!isGranted) return;
        if (0 == state) {
            startRecording();
        } else if (1 == state) {
            stopRecording();
        } else {
            togglePlay();
        }
    }

    /**
     * Also zeroes counter so the next recording counts from one, and deletes everything in
     * cacheDir, including the clip.
     */
    public void reset() {
        stopPlay();
        binding.ivConfirm.setVisibility(View.GONE);
        binding.ivReset.setVisibility(View.GONE);
        state = 0;
        binding.ivRecord.setImageResource(R.drawable.ic_record_idle);
        binding.tvStatus.setText("点击录制");
        binding.tvDuration.setText("0 S");
        counter[0] = 0;
        seconds = 0;
        FileUtils.deleteAllInDir(new File(cacheDir));
    }

    /**
     * On API N and later this returns a content URI from FileProvider under the authority
     * "<package name>.fileprovider"; older versions get a plain file URI; a null file gives null.
     */
    public final Uri toUri(File file) {
        if (null != file) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = this.getPackageName() + ".fileprovider";
                return FileProvider.getUriForFile(this, authority, file);
            } else {
                return Uri.fromFile(file);
            }
        }
        return null;
    }

    public final void togglePlay() {
        if (!FileUtils.isFileExists(filePath)) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        Uri uri = toUri(FileUtils.getFileByPath(filePath));
        if(uri==null) return;
        // A playing clip is stopped here; the next tap releases that player and builds a new one,
        // because a stopped MediaPlayer must be prepared again before it can restart.
        if (player != null && player.isPlaying()) {
            player.stop();
            binding.ivRecord.setImageResource(R.mipmap.icon_stop);
            return;
        }
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.ivRecord.setImageResource(R.mipmap.icon_stop);
            }
        });
        try {
            player.setDataSource(mContext, uri);
            // prepare() blocks until the source is ready; on IOException the player is released
            // and cleared, so the next tap starts fresh.
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            player = null;
            return;
        }
        player.start();
        binding.ivRecord.setImageResource(R.mipmap.icon_playing);
    }

    public final void startRecording() {
        // 重置信息
        binding.ivConfirm.setVisibility(View.GONE);
        binding.ivReset.setVisibility(View.GONE);
        binding.ivRecord.setImageResource(R.drawable.ic_recording);
        state = 1;
        binding.tvStatus.setText("点击停止");
        // The directory is emptied before each recording, so it holds only the current clip, which
        // the confirm lookup depends on.
        cacheDir = VoiceRecordingActivity.this.getExternalCacheDir().getAbsolutePath() + "/";
        File dir = new File(cacheDir);
        FileUtils.deleteAllInDir(dir);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss", Locale.CHINA);
        Date nowDate = new Date();
        filePath = cacheDir + "Recording_" + formatter.format(nowDate) + ".mp3";
        // 开始录音
        recorder = new Mp3Recorder(this, filePath, new Mp3Recorder.RecordCallback() {
            @Override
            public void onTimeChanged(int time) {
                // Each callback counts as one tick, and the time argument is ignored. On the
                // sixtieth tick the recording stops itself.
                counter[0]++;
                Message msg = timerHandler.obtainMessage();
                msg.obj = counter[0];
                // The message is handled on the main thread, where seconds and the duration label
                // are updated.
                if (recording) {
                    timerHandler.sendMessage(msg);
                }
                if (counter[0] >= 60) {
                    stopRecording();
                }
            }

            @Override
            public void onFinished() {
            }
        });
        recorder.start();
        recording = true;
    }

    public final void stopRecording() {
        if (recorder != null) {
            recorder.stopRecording();
        }
        recorder = null;
        // seconds comes from the last handled tick. A stop after four ticks gives 4 < 5, so reset
        // discards the clip and returns to idle; at five or more, state becomes 2 and the confirm
        // and reset buttons appear.
        if (seconds < 5) {
            reset();
        } else {
            binding.ivRecord.setImageResource(R.mipmap.icon_stop);
            binding.ivConfirm.setVisibility(View.VISIBLE);
            binding.ivReset.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("点击播放");
            state = 2;
        }
        recording = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recorder != null) {
            recorder.stopRecording();
        }
        recorder = null;
        stopPlay();
        if (player != null) {
            player.release();
            player = null;
        }
        // Drops queued tick messages so none of them touch binding after the activity is
        // destroyed.
        timerHandler.removeCallbacksAndMessages(null);
    }

    public final void stopPlay() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    /**
     * Tick count for the current recording, incremented in the recorder callback and zeroed only
     * by reset.
     */
    public final int[] counter = new int[]{0};

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * handleMessage runs on the main thread.
     */
    @SuppressLint("HandlerLeak")
    public final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            seconds = ((int) msg.obj);
            binding.tvDuration.setText(seconds + " S");
        }
    };
}
