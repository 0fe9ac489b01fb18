/*
 * Hosts a face-editing screen. A FaceView is created over the face container with a new FaceHelper
 * and the listener below. A FaceConfig built from 0 is given to the face editor, initialised and
 * applied. The FaceView follows the activity through pause, resume and release, and the config is
 * applied again on every resume. faceData is saved under FaceConstants.KEY for the current user id
 * by the save button and again in onDestroy.
 */
package com.lorrirel.balabala.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.AppConfig;
import unnamed.FaceConfig;
import unnamed.FaceConstants;
import unnamed.FaceDataUtils;
import unnamed.FaceData;
import unnamed.FaceErrorInfo;
import unnamed.FaceHelper;
import unnamed.FaceInfo;
import unnamed.FaceListener;
import unnamed.FaceSettingBinding;
import unnamed.FaceView;
import unnamed.ImageTexturePair;
import unnamed.SettingsManager;

public class FaceSettingActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = FaceSettingActivity.class.getSimpleName();

    public static void start(Context context) {
        context.startActivity(new Intent(context, FaceSettingActivity.class));
    }

    public FaceSettingBinding binding;
    public SettingsManager settingsManager = SettingsManager.getInstance();
    public FaceView faceView;
    public FaceConfig faceConfig;
    public FaceData faceData;

    @Override
    public void initData() {
        // Created empty here; this is the object that both save paths write.
        faceData = new FaceData();
    }

    @Override
    public void initLayout() {
        BarUtils.transparentStatusBar(getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_setting);
        // The status bar is made transparent, so the toolbar is pushed down by the bar's height to
        // stay visible below it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        faceView = new FaceView(binding.faceContainer, createFaceHelper(), faceListener);
        binding.backButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        faceConfig = new FaceConfig(0);
        binding.faceEditor.setConfig(faceConfig);
        binding.faceEditor.init();
        faceConfig.apply();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_view) {
            onBackPressed();
        } else if (id == R.id.tv_save) {
            FaceDataUtils.save(faceData, FaceConstants.KEY, AppConfig.getUserId());
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The FaceView is released before faceData is saved, and the base teardown runs last.
        faceView.release();
        FaceDataUtils.save(faceData, FaceConstants.KEY, AppConfig.getUserId());
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        faceView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        faceView.resume();
        faceConfig.apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch on the activity reaches the editor first; the method then returns the
        // default handling's result.
        binding.faceEditor.onTouch();
        return super.onTouchEvent(event);
    }

    /**
     * Called once from initView to build the helper passed to FaceView.
     */
    public FaceHelper createFaceHelper() {
        return new FaceHelper();
    }

    public final FaceListener faceListener = new FaceListener() {
        @Override
        public void onReady() {
            // When the face view reports ready, the shared settings manager is reset.
            settingsManager.reset();
        }

        @Override
        public void onIdle() {

        }

        @Override
        public void onSizeChanged(int contentWidth, int contentHeight) {

        }

        @Override
        public void onFrame(ImageTexturePair texturePair, @NotNull FaceErrorInfo errorInfo) {

        }

        @Override
        public void onError() {

        }

        @Override
        public void onFaceInfo(FaceInfo faceInfo) {

        }
    };
}
