/*
 * Screen for composing a post from picked images, one recorded voice clip, a chosen date and time,
 * and the last known coarse location. Image picking and preview go through PictureSelector and
 * update MediaAdapter, whose grid is sized by FullyGridLayoutManager. PreviewEventListener copies
 * deletions made in preview back into that adapter. Touches on the record button go to the
 * VoiceRecorderView, and each finished recording becomes a VoiceMessage in voiceAdapter, which
 * playVoice and showDeleteConfirm then act on. One MediaPlayer field is reused across playbacks
 * and released in onDestroy.
 */
package com.lorrirel.balabala.modle;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.lorronor.api_utils.utils.Utils;
import com.lorronor.api_utils.utils.permissions.PermissionUtil;
import com.lorrirel.balabala.modle.voicerecord.PlayService;
import com.lorrirel.balabala.modle.voicerecord.VoiceRecorderView;
import com.lorrirel.balabala.modle.voicerecord.VoiceServiceConnection;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityReleaseNewsBinding;
import unnamed.ActivityViewModel;
import unnamed.DataBindingBase;
import unnamed.PictureEngine;
import unnamed.PictureStyleConfig;
import unnamed.TimeUtil;
import unnamed.UploadTask;
import unnamed.VoiceMessage;
import unnamed.VoiceMessageAdapter;
import unnamed.VoicePlayerManager;
import unnamed.VoiceFileManager;

public class ReleaseNewsActivity extends AppCompatActivity {

    public ActivityReleaseNewsBinding binding;
    public Calendar calendar = Calendar.getInstance();
    public ArrayList<Object> items = new ArrayList<>();
    public VoiceMessageAdapter voiceAdapter;
    public MediaPlayer mediaPlayer;
    public MediaAdapter mediaAdapter;
    /**
     * The grid's select limit is the sum of both limits, 6 + 1 = 7.
     */
    public int maxSelectNum = 6;
    public int maxVideoSelectNum = 1;
    /**
     * Seconds left in the current playback. The countdown shows this value and then decrements it
     * on each tick.
     */
    public int remainingSeconds = 0;
    public int deletePosition;
    public CountDownTimer countDownTimer;
    public PopupWindow loadingPopup;
    public UploadTask<Object> uploadTask;
    /**
     * Handed to MediaAdapter at construction as its initial media list.
     */
    public final List<LocalMedia> selectedMedia = new ArrayList<>();

    public static class PreviewEventListener implements OnExternalPreviewEventListener {
        public final MediaAdapter mediaAdapter;

        public PreviewEventListener(MediaAdapter adapter) {
            mediaAdapter = adapter;
        }

        @Override
        public void onPreviewDelete(int position) {
            mediaAdapter.remove(position);
            mediaAdapter.notifyItemRemoved(position);
            // Going from a full grid to one below the limit inserts a cell at index size. With a
            // limit of 7, deleting from 7 items leaves 6 and inserts at position 6.
            if (mediaAdapter.getData().size() == mediaAdapter.getSelectMax() - 1) mediaAdapter.notifyItemInserted(mediaAdapter.getData().size());
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.app_color));
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_news);

        binding.titleBar.backImage.setOnClickListener(this::onBackClick);

        ActivityViewModel viewModel = new ActivityViewModel();
        binding.setVariable(3, viewModel);
        // The activity itself is bound into the layout as a binding variable, next to the view
        // model.
        binding.setVariable(6, this);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        binding.rvPictures.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.rvPictures.getItemAnimator();
        // Change animations are turned off so that notifyItemChanged rebinds a cell in place
        // instead of cross-fading it.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Spacing matches the manager's 4 columns, with 8 dp converted to pixels for the current
        // density.
        binding.rvPictures.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));

        mediaAdapter = new MediaAdapter(this, selectedMedia);
        mediaAdapter.setSelectMax(maxSelectNum + maxVideoSelectNum);
        binding.rvPictures.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(new MediaAdapter.ItemClickListener() {
            @Override
            public void openPicture() {
                PictureSelector.create(ReleaseNewsActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureEngine.getInstance())
                        .setSelectorUIStyle(new PictureStyleConfig(getBaseContext()).getPictureSelectorStyle())
                        .setSelectedData(mediaAdapter.getData())
                        .setMaxSelectNum(maxSelectNum)
                        .isFastSlidingSelect(true)
                        .setMaxVideoSelectNum(maxVideoSelectNum)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Adapter notifications are posted to the UI thread because
                                // RecyclerView updates must run there.
                                ReleaseNewsActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A full result also removes the trailing cell. With 3
                                        // items shown plus that cell and a result of 7 (the
                                        // limit), 4 positions are removed and 7 inserted; a result
                                        // of 5 removes only 3 and inserts 5.
                                        boolean needRemoveLastItem = result.size() == mediaAdapter.getSelectMax();
                                        int originRemoveCount = mediaAdapter.getData().size();
                                        mediaAdapter.notifyItemRangeRemoved(0, needRemoveLastItem ? originRemoveCount + 1 : originRemoveCount);
                                        mediaAdapter.getData().clear();
                                        mediaAdapter.getData().addAll(result);
                                        mediaAdapter.notifyItemRangeInserted(0, result.size());
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onItemClick(View view, int position) {
                PictureSelector.create(ReleaseNewsActivity.this)
                        .openPreview()
                        .setImageEngine(PictureEngine.getInstance())
                        .setSelectorUIStyle(new PictureSelectorStyle())
                        .setExternalPreviewEventListener(new PreviewEventListener(mediaAdapter))
                        .startActivityPreview(position, true, mediaAdapter.getData());
            }
        });

        initVoiceRecord();
    }

    public final void initVoiceRecord() {
        voiceAdapter = new VoiceMessageAdapter(this, R.layout.ease_row_sent_voice);
        binding.rvVoice.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.rvVoice.setAdapter(voiceAdapter);

        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);
        // PlayService is bound with BIND_AUTO_CREATE, so it is created if it is not already
        // running.
        bindService(intent, new VoiceServiceConnection(), BIND_AUTO_CREATE);

        Drawable[] micImages = new Drawable[] {
                getResources().getDrawable(R.mipmap.v1),
                getResources().getDrawable(R.mipmap.v2),
                getResources().getDrawable(R.mipmap.v3),
                getResources().getDrawable(R.mipmap.v4),
                getResources().getDrawable(R.mipmap.v5),
                getResources().getDrawable(R.mipmap.v6),
                getResources().getDrawable(R.mipmap.v7),
                getResources().getDrawable(R.mipmap.v8),
                getResources().getDrawable(R.mipmap.v9),
                getResources().getDrawable(R.mipmap.v10),
                getResources().getDrawable(R.mipmap.v11),
                getResources().getDrawable(R.mipmap.v12),
                getResources().getDrawable(R.mipmap.v13),
                getResources().getDrawable(R.mipmap.v14)};
        // The 14 frames are handed to the recorder view in this order for its recording animation.
        binding.voiceRecorder.setDrawableAnimation(micImages);

        binding.voiceRecorder.configure(false, "audio");
        // Recordings go to a "voice" directory set up through VoiceFileManager here, before the
        // touch listener can start any recording.
        VoiceFileManager.getInstance().initVoiceDirByPath("voice", this);

        binding.voiceRecorder.setShowMoveUpToCancelHint("松开手指，取消发送");
        binding.voiceRecorder.setShowReleaseToCancelHint("手指上滑，取消发送");
        binding.btnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only one clip is allowed. A DOWN while a clip exists shows a toast and returns
                // false, so the recorder never receives the DOWN that would start a recording.
                if (voiceAdapter.getData().size() > 0 && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ToastUtils.showShort("最多录入1条语音");
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    VoicePlayerManager.getInstance();
                    // Any playback running in PlayService is stopped before a new recording
                    // begins.
                    if (PlayService.isPlaying) {
                        VoicePlayerManager.getInstance().stop();
                    }
                }
                // Every touch event is forwarded to the recorder, whose return value decides
                // whether the gesture is consumed. The callback runs once a recording is saved,
                // giving its file path and the length that is stored as the clip's seconds.
                return binding.voiceRecorder.onRecordTouch(view, motionEvent, new VoiceRecorderView.RecordCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        Log.e("voiceFilePath=", voiceFilePath + "  time = " + voiceTimeLength);
                        VoiceMessage voiceMessage = new VoiceMessage();
                        voiceMessage.path = voiceFilePath;
                        voiceMessage.msg = "image";
                        voiceMessage.second = (int)voiceTimeLength;
                        voiceMessage.time = TimeUtil.getCurrentTime();
                        voiceAdapter.addItem(voiceMessage);
                        ToastUtils.showShort("录入成功，长按语音删除");
                    }
                });
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    public void commit(View view) {
        prepareUpload();

        loadingPopup = Utils.loadingDialog(binding.contentLayout);
        // Dismissing the loading popup in any way cancels an unfinished uploadTask. The
        // interrupted toast is shown on every dismissal.
        loadingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (uploadTask != null && !uploadTask.isDone()) {
                    uploadTask.cancel();
                }
                ToastUtils.showShort("上传中断，请重新提交");
            }
        });
        TextView txtView = loadingPopup.getContentView().findViewById(R.id.loading_text);
        txtView.setText("正在上传数据，请稍候...");
    }

    public final void prepareUpload() {
        new HashMap<>();
        // Always throws.
        throw new NullPointerException();
    }

    public void getDate(View view) {
        new DatePickerDialog(ReleaseNewsActivity.this,
                R.style.theme_datepicker,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The picked date is written into the shared calendar field, so the next
                        // dialog opens on the last chosen date and time.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        // The time picker opens at the calendar's current hour, with minute 0 and
                        // in 24-hour mode.
                        new TimePickerDialog(ReleaseNewsActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                                calendar.set(Calendar.HOUR_OF_DAY, hour);
                                calendar.set(Calendar.MINUTE, minute);
                                // Seconds are forced to 0, so the formatted text always ends in
                                // :00.
                                calendar.set(Calendar.SECOND, 0);
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                // view must be a TextView; the formatted yyyy-MM-dd HH:mm:ss text
                                // replaces its contents.
                                String date = formatter.format(calendar.getTime());
                                ((TextView) view).setText(date);
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), 0, true).show();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public final void handleSelectedPhotos(List<String> photos) {
        if (photos != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            if (photos.size() > 0) {
                throw new NullPointerException();
            }
        }
    }

    public void getPosition(View view) {
        try {
            // The location is read only after the permission check reports success; a denial shows
            // a toast instead.
            PermissionUtil.checkLocationPermissions(this, new PermissionUtil.PermissionResult() {
                @Override
                public void onNext(boolean result) {
                    if (result) {
                        LocationManager loctionManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        Criteria criteria = new Criteria();

                        // Coarse accuracy, low power and cost allowed steer getBestProvider toward
                        // a cheap provider, and the true argument limits it to enabled providers.
                        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                        criteria.setAltitudeRequired(false);
                        criteria.setBearingRequired(false);
                        criteria.setCostAllowed(true);
                        criteria.setPowerRequirement(Criteria.POWER_LOW);

                        // Only the cached last fix is read and no update is requested. A device
                        // with no fix yet returns null, and the method ends without any message.
                        Location location = loctionManager.getLastKnownLocation(loctionManager.getBestProvider(criteria, true));
                        if (location == null) {
                            return;
                        }
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        // Longitude is shown first, then latitude on a second line.
                        binding.tvPosition.setText("lng " + longitude + "\n lat " + latitude);
                        ToastUtils.showShort("经纬度定位已更新");
                    } else {
                        ToastUtils.showShort("请允许此应用访问这些权限，否则无法使用此功能");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean showDeleteConfirm(View view, VoiceMessage message) {
        // The dialog does not block, so the method returns true at once, before the user answers.
        new AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(getString(R.string.ease_voice_delete_title))
                .setMessage(getString(R.string.ease_voice_delete_content))
                .setCancelable(true)
                .setNegativeButton(getString(R.string.ease_voice_delete_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The clip is found with indexOf, so removal targets the first entry equal
                        // to message.
                        deletePosition = voiceAdapter.getData().indexOf(message);
                        voiceAdapter.removeItem(deletePosition);
                        // Once no clip remains, the add-voice button is shown again so a new clip
                        // can be recorded.
                        if (voiceAdapter.getData().size() < 1) {
                            binding.btnAddVoice.setVisibility(View.VISIBLE);
                        }
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.ease_voice_delete_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create().show();

        return true;
    }

    public void playVoice(View view, VoiceMessage message) {
        // view must be a direct child of rvVoice, because its holder is looked up there and cast
        // to the voice adapter's holder type.
        VoiceMessageAdapter.ViewHolder holder = (VoiceMessageAdapter.ViewHolder) binding.rvVoice.getChildViewHolder(view);
        DataBindingBase baseHolder = (DataBindingBase) holder.getBinding();

        // The idle label is the clip length followed by message.tag. It is restored when playback
        // stops or completes.
        final String text = message.second + message.tag;
        // A tap while playing acts as stop: the player and countdown halt, and the idle label and
        // icon are restored. countDownTimer is created with each successful playback, so it is set
        // by the time this branch runs.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            countDownTimer.cancel();
            baseHolder.durationText.setText(text);
            Glide.with(getBaseContext()).load(R.mipmap.voice).into(((DataBindingBase) holder.getBinding()).voiceIcon);
        } else {
            if (mediaPlayer != null) {
                // The previous player is released before a new one replaces it, which frees its
                // native resources.
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Glide.with(getBaseContext()).load(R.mipmap.voice).into(((DataBindingBase) holder.getBinding()).voiceIcon);
                    baseHolder.durationText.setText(text);
                }
            });
            try {
                mediaPlayer.setDataSource(message.path);
                // prepare() is synchronous and blocks until the file is ready. An IOException from
                // the data source or prepare is only logged, leaving the icon and label unchanged.
                mediaPlayer.prepare();
                mediaPlayer.start();
                remainingSeconds = message.second;
                Glide.with(this).load(R.mipmap.voplay).into(baseHolder.voiceIcon);
                // The countdown runs for the clip length with one-second ticks. Each tick shows
                // remainingSeconds and then decrements it, so a 3 s clip shows 3, then 2, and so
                // on, and onFinish shows 0.
                countDownTimer = new CountDownTimer(remainingSeconds * 1000L, 1000L) {
                    @Override
                    public void onTick(long ticked) {
                        String remaining = (remainingSeconds + message.tag);
                        baseHolder.durationText.setText(remaining);
                        remainingSeconds -= 1;
                    }

                    @Override
                    public void onFinish() {
                        String finalText = "0" + message.tag;
                        baseHolder.durationText.setText(finalText);
                    }
                };
                countDownTimer.start();
            } catch (IOException e) {
                Log.i("aaaa", "playVoice: ");
            }
        }
    }

    public void clickVoice(View view) {
        binding.voicePanel.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    public void cancelVoice(View view) {
        binding.voicePanel.setVisibility(View.GONE);
        if (voiceAdapter.getData().size() < 1) {
            binding.btnAddVoice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request code 1 carries a serializable "photos" list of path strings in its extras.
            // Any exception, such as missing extras or a wrong type, is printed and ignored.
            if (requestCode == 1) {
                try {
                    Bundle bundle = data.getExtras();
                    List<String> photosUrl = (List<String>) bundle.getSerializable("photos");
                    handleSelectedPhotos(photosUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The player is released and set to null before the activity is destroyed, so its native
        // resources are freed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
