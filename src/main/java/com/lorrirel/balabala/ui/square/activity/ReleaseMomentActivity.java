/*
 * Lets the user compose a moment from text, up to nine gallery images, an optional recorded voice
 * clip and @-mentions, then posts it. Images stay as local paths in `imageList`, which
 * `MediaResultListener` and the grid adapter share. On submit they are uploaded one at a time, and
 * only after the last upload succeeds is the post request sent with the joined URLs. The voice
 * clip arrives as an EventBus message from the recording screen and is uploaded right away. Its
 * URL in `voiceUrl` is then ready for `submit` and for playback. EventBus registration in
 * `initData` and unregistration in `onDestroy` bracket when that message can be received.
 */
package com.lorrirel.balabala.ui.square.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorronor.api_utils.utils.LogUtil;
import com.lorronor.api_utils.utils.permissions.PermissionUtil;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.ImageURLBean;
import com.lorrirel.balabala.bean.VoiceBean;
import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import unnamed.ActivityReleaseMomentBinding;
import unnamed.ApiClient;
import unnamed.AtFriendsDialog;
import unnamed.BaseResponse;
import unnamed.ConfirmDialog;
import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.MediaUploader;
import unnamed.MomentImageAdapter;
import unnamed.PictureEngine;
import unnamed.SpacingItemDecoration;
import unnamed.UploadPaths;
import unnamed.UserStatus;

/**
 * 功能：发布动态界面
 */

public class ReleaseMomentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Local image paths, kept at nine or fewer by both the add-click guard and
     * `MediaResultListener`. The upload chain reads paths from it by index.
     */
    public List<ImageURLBean> imageList = new ArrayList<>();
    public ActivityReleaseMomentBinding binding;
    /**
     * Remote URLs in the same order as `imageList`. Its size is also the index of the next image
     * to upload.
     */
    public List<String> uploadedUrls;
    public MomentImageAdapter adapter;
    /**
     * Empty means no voice clip. `playVoice` then does nothing, and the empty value is what gets
     * sent with the post.
     */
    public String voiceUrl = "";
    public File voiceFile;
    public String voiceDuration;
    /**
     * Set only by the @ dialog through `appendText`. It stays null until the user picks someone,
     * and is sent as it is.
     */
    public String visibleTo;
    public MediaPlayer mediaPlayer;

    /**
     * Does nothing if permission was denied. `maxSize` limits the picker to the free slots, and
     * the picks are appended by `MediaResultListener`.
     */
    private void openGallery4(int maxSize, boolean isGranted) {
        if (!isGranted) return;
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxSize).isWebp(false).isBmp(false).isPreviewImage(true)
                .setImageEngine(PictureEngine.getInstance()).forResult(new MediaResultListener(this));
    }

    public void requestPhotoPermissions(int maxSize) {
        PermissionUtil.checkPhotoPermissions(this, isGranted -> openGallery4(maxSize, isGranted));
    }


    private void appendText(String text, String visibleTo) {
        String content = binding.contentEdit.getText().toString().trim();
        binding.contentEdit.setText(content + text);
        this.visibleTo = visibleTo;
    }

    public static void start(Context context) {
        launch(context);
    }

    // 未实名认证时提示先去认证
    public static void launch(Context context) {
        // Unverified users get a confirm dialog instead. Confirm opens the real-name screen, and
        // cancel does nothing.
        if (UserStatus.isRealNameVerified()) {
            context.startActivity(new Intent(context, ReleaseMomentActivity.class));
        } else {
            new ConfirmDialog(context, "提示",
                    "解锁该功能需要各位小伙伴实名认证，实名认证之后即可马上解锁该功能",
                    "取消", "去认证", false, new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    RealNameAuthActivity.start(context);
                }

                @Override
                public void onCancel() {

                }
            }).show();
        }
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_moment);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.atButton.setText("@ Ta");

        binding.imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imageRecycler.addItemDecoration(new SpacingItemDecoration(3, 3, 5));
        // The adapter is given `imageList` itself, so additions made elsewhere appear once
        // `notifyDataSetChanged` is called.
        adapter = new MomentImageAdapter(this, imageList, 9, true);
        binding.imageRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new MomentImageAdapter.OnImageActionListener() {
            @Override
            public void onAddClick() {
                // With 4 images the picker is opened with a limit of 9 - 4 = 5.
                if (imageList.size() >= 9) return;
                // Below API 24 (`VERSION_CODES.N`) the add cell does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    requestPhotoPermissions(9 - imageList.size());
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes by adapter position and then redraws the whole grid.
                imageList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        binding.backButton.setOnClickListener(this);
        binding.voiceContainer.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.atButton.setOnClickListener(this);
        binding.recordButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without this registration, voice messages (code 3336) would never reach
        // `onEventMainThread`.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {

        // Drops rapid repeat taps for every button handled below.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.recordButton:
                VoiceRecordingActivity.launch(mContext);
                break;
            case R.id.voiceContainer:
                playVoice();
                break;
            case R.id.submitButton:
                submit();
                break;
            case R.id.atButton:
                new AtFriendsDialog(mContext, "提醒谁看", (text, visibleTo) -> {
                    appendText(text, visibleTo);
                }).show();
                break;
        }
    }

    /**
     * Acts as a toggle: a playing clip is stopped and the icon restored. Otherwise a new player is
     * built for `voiceUrl`, prepared synchronously and started.
     */
    private void playVoice() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            binding.playIcon.setImageResource(R.mipmap.biggod_play);
            return;
        }
        if (!TextUtils.isEmpty(voiceUrl)) {
            Uri myUri = Uri.parse(voiceUrl);
            // A stopped `MediaPlayer` cannot start again without being prepared, so each play
            // releases the old player and builds a new one.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(mp -> {
                binding.playIcon.setImageResource(R.mipmap.biggod_play);
            });
            try {
                mediaPlayer.setDataSource(mContext, myUri);
                mediaPlayer.prepare(); // might take long! (for buffering, etc)
            } catch (IOException e) {
                e.printStackTrace();
                // When the source fails to load, the play icon is left unchanged and nothing
                // starts.
                return;
            }
            mediaPlayer.start();
            binding.playIcon.setImageResource(R.mipmap.icon_playing);
        }
    }

    /**
     * Only zero-length text is refused here; text made only of spaces passes this check.
     */
    public final void submit() {

        if (TextUtils.isEmpty(binding.contentEdit.getText().toString())) {
            ToastUtils.showShort("请填写内容");
            return;
        }

        showLoading("发布中");

        // Stays unclickable until a publish callback or an image upload failure turns it back on,
        // which blocks double posting.
        binding.submitButton.setClickable(false);
        // 先上传图片
        if (imageList != null && imageList.size() > 0) {
            // A fresh list on each submit restarts the upload count at zero. Only the first image
            // is started here, and the rest are chained from the upload callback.
            uploadedUrls = new ArrayList<>();
            uploadImage(imageList.get(0).getUrl());
        } else {
            // With no images, the post is sent at once with null for the image list.
            publishMoment(null);
        }
    }

    public final void publishMoment(String nimges) {

        // The user id is read from the "balabala" preferences file.
        String userId = SPUtils.getInstance("balabala").getString("userId");
        ApiClient.getInstance().submitReport(userId, binding.contentEdit.getText().toString(), nimges, visibleTo, voiceUrl, voiceDuration,
                new HttpCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String response, String message) {

                        dismissLoading();

                        binding.submitButton.setClickable(true);

                        BaseResponse baseResponse = JsonUtils2.fromJson(response, BaseResponse.class);

                        // Code 200 broadcasts `EventMessage` 3334 and closes the screen. Any other
                        // code shows the server's message and keeps the form so the user can
                        // retry.
                        if (baseResponse.getCode() == 200) {
                            EventBus.getDefault().post(new EventMessage(3334));
                            ReleaseMomentActivity.this.finish();
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {

                        // Runs alongside `onSuccess`, so loading and the button are also reset
                        // when the request ends without success.
                        dismissLoading();
                        binding.submitButton.setClickable(true);

                    }
                });
    }

    /**
     * Uploads one image per call. Each success appends its URL and starts the next image, whose
     * index is `uploadedUrls.size()`. With 3 images, the sizes go 1 and 2 (upload next), then 3,
     * which equals the list size and triggers publishing.
     */
    public final void uploadImage(String path) {

        File file = new File(path);

        MediaUploader.with(this)
                .upload(file.getName(), file.getPath(), UploadPaths.forDir("dynamics/"), new MediaUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String baseUrl, String fileName) {

                        uploadedUrls.add(baseUrl + fileName);
                        LogUtil.d(baseUrl + fileName);
                        if (uploadedUrls.size() < imageList.size()) {
                            // 继续上传下一张
                            uploadImage(imageList.get(uploadedUrls.size()).getUrl());
                        } else if (uploadedUrls.size() == imageList.size()) {

                            LogUtil.d(uploadedUrls.toString());
                            // `["a","b"]` builds "a,b," and the substring drops the last comma to
                            // give "a,b". The list is never empty here because `imageList` had at
                            // least one entry.
                            StringBuilder stringBuilder = new StringBuilder();
                            for (String url : uploadedUrls) {
                                stringBuilder.append(url).append(",");
                            }
                            LogUtil.d(stringBuilder.toString());
                            String urls = stringBuilder.substring(0, stringBuilder.length() - 1);
                            publishMoment(urls);
                        }
                    }

                    @Override
                    public void onFailure() {

                        // A failure ends the chain and no post is sent. The partial `uploadedUrls`
                        // is discarded by the next submit.
                        dismissLoading();

                        binding.submitButton.setClickable(true);
                    }
                });
    }

    /**
     * Uses the same uploader and "dynamics/" directory as images. The loading dialog opened by
     * `onEventMainThread` is closed in both callbacks.
     */
    public final void uploadVoice(String path) {
        File file = new File(path);
        MediaUploader.with(this)
                .upload(file.getName(), file.getPath(), UploadPaths.forDir("dynamics/"), new MediaUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String prefix, String suffix) {
                        // voiceUrl is set only on success. A failed upload clears the previous
                        // value, so it is not sent with the post.
                        voiceUrl = prefix + suffix;
                        dismissLoading();
                    }

                    @Override
                    public void onFailure() {
                        voiceUrl = "";
                        dismissLoading();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops playback before release, and the null check covers a screen where the clip was
        // never played.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage eventMessage) {
        // Only code 3336 is handled. Its data is cast to `VoiceBean`, whose file and duration
        // become the current clip, replacing any earlier one.
        if (eventMessage.getCode() == 3336) {
            VoiceBean data = ((VoiceBean) eventMessage.getData());
            voiceFile = data.getFile();
            voiceDuration = data.getTime();
            binding.voiceDurationText.setText(voiceDuration + "''");
            binding.voiceContainer.setVisibility(View.VISIBLE);
            // Loading stays visible until `uploadVoice` reports back.
            showLoading("音频上传中");
            uploadVoice(voiceFile.getPath());
        }
    }
}
