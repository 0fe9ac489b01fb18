/*
 * Records a verification video with the platform Camera and MediaRecorder while showing a random
 * four-digit code for the user to read aloud. One button toggles recording: with no recorder it
 * asks for permissions and starts; otherwise it stops, uploads the file and submits the stored
 * path with the code through MineViewModel. A 200 from the view model's live data opens the
 * verification record and closes this page.
 */
package com.lorrirel.balabala.mychat.section.chat.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.lorronor.api_utils.utils.permissions.PermissionUtil;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.rewrite.mine.AnchorAuthRecordActivity;
import com.lorrirel.balabala.rewrite.viewmodel.MineViewModel;

import java.io.File;
import java.util.Random;

import unnamed.OssUploader;

/**
 * 主播认证视频：用前置摄像头录一段读出认证码的视频，上传后连同认证码提交审核，再打开认证记录
 */
public class RecorderVideoActivity extends BaseActivity {
    public String code;
    public File videoFile;
    public MediaRecorder recorder;
    private Camera camera;
    private SurfaceView surfaceView;
    private TextView recordButton;
    private MineViewModel viewModel;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_recorder_video);
    }

    @Override
    public void initView() {
        surfaceView = findViewById(R.id.surface_view);
        recordButton = findViewById(R.id.btn_record);
        // nextInt(9000) yields 0 to 8999, so the code spans 1000 to 9999 and always has four
        // digits.
        code = String.valueOf(1000 + new Random().nextInt(9000));
        ((TextView) findViewById(R.id.tv_code)).setText("请面对镜头读出认证码：" + code);
        recordButton.setOnClickListener(v -> {
            // recorder is non-null only while recording, because every stop and failure path
            // releases it and sets it back to null.
            if (recorder == null) {
                PermissionUtil.checkVideoPermissions(this, granted -> {
                    if (granted) startRecord();
                });
            } else {
                stopRecord();
            }
        });
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.getAnchorRulesLiveData().observe(this, state -> {
            if (state == 200) {
                ToastUtils.showShort("提交成功，请等待审核");
                startActivity(new Intent(this, AnchorAuthRecordActivity.class));
                finish();
            }
        });
    }

    private void startRecord() {
        videoFile = new File(getCacheDir(), "anchor_" + System.currentTimeMillis() + ".mp4");
        try {
            // Opens the highest camera index; Math.max keeps the index at 0 when no cameras are
            // reported, and the open then fails into the catch.
            camera = Camera.open(Math.max(0, Camera.getNumberOfCameras() - 1));
            camera.setDisplayOrientation(90);
            // The camera must be unlocked before MediaRecorder can take it; release locks it again
            // before freeing it.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // MediaRecorder needs this order: sources, then output format, then encoders, size and
            // output file, then prepare before start.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoSize(640, 480);
            recorder.setOutputFile(videoFile.getPath());
            recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            recordButton.setText("停止录制");
        } catch (Exception e) {
            release();
            ToastUtils.showShort("无法打开摄像头");
        }
    }

    private void stopRecord() {
        try {
            // stop throws when no valid data was captured, for instance on a very short take; the
            // file is deleted so the length check below reports the failure.
            recorder.stop();
        } catch (RuntimeException e) {
            videoFile.delete();
        }
        release();
        recordButton.setText("重新录制");
        // A deleted or never-written file reports length 0.
        if (videoFile.length() == 0) {
            ToastUtils.showShort("录制失败，请重试");
            return;
        }
        showLoading("上传中...");
        OssUploader.getInstance(this).upload(videoFile.getName(), videoFile.getPath(), "video/", new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(String ossFile, String name) {
                // The submitted path is the two callback values joined together.
                viewModel.insertAnchor(ossFile + name, code);
            }

            @Override
            public void onFinish() {
                // Hides the loading dialog shown before the upload.
                dismissLoading();
            }
        });
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }
}
