/*
 * A touch handler drives recording: a press starts a MediaRecorder writing AMR narrowband audio to
 * a timestamped file, moves swap the hint, and a release or any other gesture end stops it. While
 * recording, a task on the main-thread handler updates the microphone picture every 100 ms.
 * VoiceRecorder holds the recorder, file path and recording flag between start and stop, and the
 * flag makes stop do nothing a second time.
 */
package com.lorrirel.balabala.modle.voicerecord;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import unnamed.VoiceFileManager;
import unnamed.VoiceRecorder;

/**
 * Press-to-record panel: shown while a press lasts, with a microphone level picture and a hint.
 * Releasing above the pressed view discards the clip; releasing on it hands the file to the
 * callback. Files go to VoiceFileManager's current folder (the app cache when none is set).
 */
public class VoiceRecorderView extends LinearLayout {

    public interface RecordCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private final ImageView micImage;
    private final TextView hintText;
    private final VoiceRecorder voiceRecorder = new VoiceRecorder(new Handler(Looper.getMainLooper()));
    private Drawable[] micImages;
    private boolean keepShort;
    private String prefix = "voice";
    private String moveUpToCancelHint;
    private String releaseToCancelHint;
    private long startTime;

    private final Runnable levelTask = new Runnable() {
        @Override
        public void run() {
            if (voiceRecorder.recording && micImages != null && micImages.length > 0) {
                // Maps the peak amplitude, at most 32767, onto the picture array. Example: with 7
                // pictures, a peak of 16384 gives 16384 * 7 / 32768 = 3, the fourth picture; the
                // min keeps the index in range.
                int level = voiceRecorder.recorder.getMaxAmplitude() * micImages.length / 32768;
                micImage.setImageDrawable(micImages[Math.min(level, micImages.length - 1)]);
                // Reposts itself only while recording is true, so the loop ends once stop clears
                // the flag.
                voiceRecorder.handler.postDelayed(this, 100);
            }
        }
    };

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        micImage = new ImageView(context);
        hintText = new TextView(context);
        addView(micImage);
        addView(hintText);
        setVisibility(INVISIBLE);
    }

    public void setDrawableAnimation(Drawable[] images) {
        micImages = images;
    }

    /**
     * keepShort keeps clips under one second (otherwise they are dropped); prefix starts each
     * file name.
     */
    public void configure(boolean keepShort, String prefix) {
        this.keepShort = keepShort;
        this.prefix = prefix;
    }

    public void setShowMoveUpToCancelHint(String hint) {
        moveUpToCancelHint = hint;
    }

    public void setShowReleaseToCancelHint(String hint) {
        releaseToCancelHint = hint;
    }

    public boolean onRecordTouch(View view, MotionEvent event, RecordCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                start();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to the pressed view, so a negative value means the finger is above
                // its top edge.
                hintText.setText(event.getY() < 0 ? moveUpToCancelHint : releaseToCancelHint);
                return true;
            case MotionEvent.ACTION_UP:
                view.setPressed(false);
                // Example: a release 40 px above the view passes discard true, so the file is
                // deleted and the callback is not called.
                int seconds = stop(event.getY() < 0);
                if (seconds >= 0) {
                    callback.onVoiceRecordComplete(voiceRecorder.filePath, seconds);
                }
                return true;
            default:
                // Any other action, such as ACTION_CANCEL, drops the clip; returning false reports
                // it as not handled.
                view.setPressed(false);
                stop(true);
                return false;
        }
    }

    private void start() {
        File dir = VoiceFileManager.getInstance().getDir();
        voiceRecorder.fileName = prefix + System.currentTimeMillis() + ".amr";
        voiceRecorder.filePath = new File(dir != null ? dir : getContext().getCacheDir(), voiceRecorder.fileName).getAbsolutePath();
        MediaRecorder recorder = voiceRecorder.recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceRecorder.filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On any setup failure the recorder is released and the method returns before setting
            // recording, so the panel stays hidden.
            recorder.release();
            voiceRecorder.recorder = null;
            return;
        }
        voiceRecorder.recording = true;
        // Taken only after recorder.start succeeds, so the length counts recorded time.
        startTime = SystemClock.elapsedRealtime();
        hintText.setText(releaseToCancelHint);
        setVisibility(VISIBLE);
        voiceRecorder.handler.post(levelTask);
    }

    /**
     * Ends the recording and returns its whole seconds, or -1 when there was none or it is
     * discarded or too short (its file is then deleted).
     */
    private int stop(boolean discard) {
        setVisibility(INVISIBLE);
        if (!voiceRecorder.recording) {
            return -1;
        }
        voiceRecorder.recording = false;
        // Removing the queued level task prevents one last picture update after recording ends.
        voiceRecorder.handler.removeCallbacks(levelTask);
        try {
            voiceRecorder.recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, as
            // with a very short press; the clip is then discarded.
            discard = true;
        }
        voiceRecorder.recorder.release();
        voiceRecorder.recorder = null;
        // Whole seconds, rounded down: 2500 ms gives 2 and 900 ms gives 0, which is deleted unless
        // keepShort is set.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (discard || (seconds == 0 && !keepShort)) {
            new File(voiceRecorder.filePath).delete();
            return -1;
        }
        return seconds;
    }
}
