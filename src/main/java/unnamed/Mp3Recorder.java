/*
 * Records microphone PCM on its own thread and feeds each read to an Mp3EncodeThread until
 * stopRecording sets a volatile flag; the encoder then finishes and onFinished runs on the
 * activity's UI thread. Meanwhile a Handler on the constructing thread's Looper increments
 * elapsedSeconds each second and reports it. Construct on a Looper thread, then call start().
 */
package unnamed;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.lorrirel.balabala.mp3record.LameMp3;

import java.io.File;

public class Mp3Recorder extends Thread {
    public int sampleRate = 44100;
    public int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public Activity activity;
    public RecordCallback callback;
    public File outputFile;
    /**
     * Volatile so the capture loop sees a stop that is set from another thread.
     */
    public volatile boolean stopRequested = false;
    public Handler handler = new Handler(Looper.myLooper());
    public int elapsedSeconds = 0;
    /**
     * Reposts itself before notifying, so ticks continue every second until run removes it.
     */
    public Runnable elapsedTimer = new Runnable() {
        @Override
        public void run() {
            ++elapsedSeconds;
            handler.postDelayed(this, 1000);
            if (callback != null) {
                callback.onTimeChanged(elapsedSeconds);
            }
        }
    };

    public Mp3Recorder(Activity activity, String outputPath, RecordCallback callback) {
        this.activity = activity;

        this.callback = callback;

        this.outputFile = new File(outputPath);

        // The encoder is set up once, in the constructor, before any samples arrive.
        LameMp3.init(sampleRate, 2, sampleRate, 128, 5);
    }

    private void notifyRecordFinished() {
        callback.onFinished();
    }

    /**
     * A minimum of 3528 bytes, for example, is 1764 frames with remainder 4, so the result is
     * (1764 + 156) * 2 = 3840.
     */
    public final int getBufferSize() {
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        int frameCount = bufferSize / 2;
        int remainder = frameCount % 160;
        // Round the frame count up to a multiple of 160
        return remainder != 0 ? (frameCount + (160 - remainder)) * 2 : bufferSize;
    }

    public void stopRecording() {
        stopRequested = true;
    }

    @Override
    public void run() {
        handler.postDelayed(elapsedTimer, 1000);
        int bufferSize = getBufferSize();
        short[] buffer = new short[bufferSize];
        AudioRecord audioRecord = null;
        try {
            Mp3EncodeThread mp3Task = new Mp3EncodeThread(outputFile, bufferSize);
            mp3Task.start();
            //分配内存空间
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, bufferSize);
            // A period of 160 frames matches the multiple that getBufferSize rounds to.
            audioRecord.setPositionNotificationPeriod(160);
            audioRecord.setRecordPositionUpdateListener(mp3Task, mp3Task.getHandler());
            //开始录音
            audioRecord.startRecording();
            //判断是否结束录音
            while (!stopRequested) {
                int readSize = audioRecord.read(buffer, 0, bufferSize);
                // Zero or negative reads, which AudioRecord uses for errors, are skipped.
                if (readSize > 0) {
                    mp3Task.addData(buffer, readSize);
                }
            }
            //结束录音
            audioRecord.stop();
            // finish comes after stop, so no data is added once the encoder finishes.
            mp3Task.finish();
            LogUtils.d("Mp3RecordTask", "file_path=" + outputFile.getAbsolutePath() + ", length=" + outputFile.length());
        } catch (Exception e) {
            // Failures are only printed; the finish callback below still runs.
            e.printStackTrace();
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
        }

        if (callback != null) {
            // Hops to the UI thread; notifyRecordFinished relies on the callback null check here.
            activity.runOnUiThread(this::notifyRecordFinished);
        }
        // Removing the timer ends the per-second ticks begun at the top of run.
        handler.removeCallbacks(elapsedTimer);
    }

    public interface RecordCallback {
        void onTimeChanged(int timeInSec);

        void onFinished();
    }
}
