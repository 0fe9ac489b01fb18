/*
 * Profile-editing screen that loads the user's info through ModifyInfoViewModel and renders every
 * field, with a grey 未设置 placeholder for several unset ones. Each edit updates the view first and
 * is then sent to ApiClient with the shared updateCallback. Avatar and album images go through a
 * permission check, a camera-or-gallery dialog, PictureSelector and uploadFile; the view model
 * then reports back through LiveData observers that refresh the avatar and the album list. The
 * voice intro plays through a MediaPlayer that is created on demand, paused in onPause, and
 * released on destroy or when a new voice arrives over EventBus. EventBus is registered in
 * initView and unregistered in onDestroy, and binding and albumAdapter must exist before
 * view-model data arrives.
 */
package com.lorrirel.balabala.ui.my;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorronor.api_utils.utils.permissions.PermissionUtil;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.VoiceBean;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;
import com.lorrirel.balabala.ui.login.InterestActivity;
import com.lorrirel.balabala.ui.my.dialog.SelectHeightDialog;
import com.lorrirel.balabala.ui.my.dialog.SelectPhotoDialog;
import com.lorrirel.balabala.ui.my.dialog.SelectPostDialog;
import com.lorrirel.balabala.ui.my.dialog.SelectRegionDialog;
import com.lorrirel.balabala.ui.my.dialog.SelectWeightDialog;
import com.bigkoo.pickerview.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;
import top.zibin.luban.Luban;

import unnamed.ActivityModifyInfoBinding;
import unnamed.AlbumAdapter;
import unnamed.ApiClient;
import unnamed.DateFormatUtils;
import unnamed.EventMessage;
import unnamed.FileUploader;
import unnamed.HttpCallback;
import unnamed.ImageLoader;
import unnamed.ModifyInfoViewModel;
import unnamed.OssPathUtil;
import unnamed.PictureEngine;
import unnamed.PostData;
import unnamed.SpaceItemDecoration;
import unnamed.TimeDialogHelper;
import unnamed.UserInfoHolder;
import unnamed.UserInfoResponse;

public class ModifyInfoActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Created in initLayout, and every view update in this class reads it, so it must be set
     * before any observer or click handler runs.
     */
    public ActivityModifyInfoBinding binding;
    public ModifyInfoViewModel viewModel;
    /**
     * Replaced by showUserInfo on each user-info response; uploadAvatarFromPath reads its sex,
     * wealth and charm for the GIF rule.
     */
    public UserInfoResponse.UserInfo userInfo;
    /**
     * 岗位数据
     */
    public PostData postData;
    /**
     * 音频播放
     */
    public MediaPlayer mediaPlayer;
    /**
     * 记录音频url
     */
    public String voiceUrl;
    /**
     * 记录音频时长
     */
    public String voiceTime;
    
    /**
     * 资料更新回调
     */
    public HttpCallback<String> updateCallback = new HttpCallback<String>() {
        // updateCallback is passed to every ApiClient update in this class: birthday, post,
        // region, height, weight, name and voice. Its callbacks leave the screen as it is, because
        // each caller has already written the new value to the view before sending it.
        @Override
        public void onSubscribe(Disposable d) {
        
        }
        
        @Override
        public void onSuccess(String result, String msg) {
        
        }
        
        @Override
        public void onFinish() {
        
        }
    };
    /**
     * Holds the last uploaded avatar address, built in uploadFile's success as filePath followed
     * by time, before it is handed to viewModel.updateAvatar.
     */
    public String avatarUrl;
    
    /**
     * Starts this screen from any Context with no extras, since initData loads all the data
     * through the view model.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyInfoActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    public void initData() {
        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes and the observers below attach to the same instance.
        viewModel = new ViewModelProvider(this).get(ModifyInfoViewModel.class);
        
        // Each user-info result repaints the whole screen, then posts EventMessage 3347 so other
        // EventBus subscribers are notified.
        viewModel.userInfo.observe(this, userInfoResponse -> {
            showUserInfo(userInfoResponse);
            EventBus.getDefault().post(new EventMessage(3347));
        });
        // Cached for the position dialog; until options arrive, SelectPostDialog receives null.
        viewModel.postOptions.observe(this, postOptions -> postData = postOptions);
        // Follows viewModel.updateAvatar. It closes the 上传中 loading opened in uploadFile and, for
        // a non-empty URL, marks the avatar as 审核中 and shows the new image at once.
        viewModel.avatarUrl.observe(this, url -> {
            dismissLoading();
            if (!TextUtils.isEmpty(url)) {
                binding.tvAvatarState.setVisibility(View.VISIBLE);
                binding.tvAvatarState.setText("审核中");
                ImageLoader.getInstance().displayImage(mContext, url, binding.ivAvatar);
            }
        });
        // Lets the view model close the loading indicator, such as the one opened by uploadFile.
        viewModel.loadingDismissed.observe(this, s -> dismissLoading());
        // Each emitted album item is appended to the list, so albumAdapter must already exist from
        // initView when this fires.
        viewModel.albumItem.observe(this, albumItem -> albumAdapter.add(albumItem));
        
        // Observers are attached before loading starts, so the first results are rendered through
        // them.
        viewModel.loadInitialData();
    }
    
    @Override
    public void initLayout() {
        // DataBindingUtil.setContentView inflates the layout and returns the generated binding
        // that every other method uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_info);
        setContentView(binding.getRoot());
    }
    
    @Override
    public void initView() {
        // Events reach onEventMainThread only between this call and the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.clName.setOnClickListener(this);
        binding.clVoice.setOnClickListener(this);
        binding.clInterest.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.clAvatar.setOnClickListener(this);
        binding.clBirthday.setOnClickListener(this);
        binding.clCity.setOnClickListener(this);
        binding.ivVoicePlay.setOnClickListener(this);
        binding.clWeight.setOnClickListener(this);
        binding.clHeight.setOnClickListener(this);
        binding.clPosition.setOnClickListener(this);
        
        // Album photos scroll horizontally, separated by the spacing value 20 given to
        // SpaceItemDecoration.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvAlbum.setLayoutManager(layoutManager);
        int space = 20;
        binding.rvAlbum.addItemDecoration(new SpaceItemDecoration(space));
        // Starts with no data; showUserInfo replaces its list with setNewData, and the albumItem
        // observer appends to it.
        albumAdapter = new AlbumAdapter(null);
        binding.rvAlbum.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item at the tapped position starts the add flow: photo permissions are
            // checked here, then checkPhotoPermission checks them again before it opens the source
            // dialog with albumPickListener. Tapping a real photo does nothing.
            if (adapter.getItem(position) == null) {
                // 添加图片
                PermissionUtil.checkPhotoPermissions(this, granted -> {
                    if (!granted) {
                        return;
                    }
                    checkPhotoPermission(albumPickListener);
                });
            }
        });
        
        albumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete icon inside an item reacts, and the whole album bean at that
            // position is given to the view model to delete.
            if (view.getId() == R.id.iv_delete) {
                SpaceUserInfoBean.DataBean.AlbumsBean albumItem = albumAdapter.getItem(position);
                viewModel.deleteAlbum(albumItem);
            }
        });
    }
    
    @Override
    public void onClick(View view) {
        // Name, interest and voice rows open other screens. Birthday, position, city, height and
        // weight open dialogs whose listeners write the label in white and then send the value
        // with updateCallback.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_name:
                NicknameModifyActivity.start(mContext);
                break;
            case R.id.cl_avatar:
                checkPhotoPermission(avatarPickListener);
                break;
            case R.id.cl_interest:
                InterestActivity.start(mContext, 1);
                break;
            case R.id.cl_voice:
                // Passes the voice URL and duration kept by showUserInfo or the last 3348 event,
                // plus an empty third value.
                AudioShowActivity.start(mContext, new VoiceBean(voiceUrl, voiceTime, ""));
                break;
            case R.id.cl_birthday: // 生日
                TimeDialogHelper.show(mContext, "选择时间", new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // 获取年月日
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        String year = String.valueOf(calendar.get(Calendar.YEAR));
                        String month = "";
                        // Calendar.MONTH is zero-based, hence the +1, and month and day are padded
                        // to two digits. Month index 2 with day 7 becomes 03 and 07, giving
                        // year-03-07.
                        if (calendar.get(Calendar.MONTH) + 1 < 10) {
                            month = "0" + (calendar.get(Calendar.MONTH) + 1);
                        } else {
                            month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        }
                        String day = "";
                        if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
                            day = "0" + calendar.get(Calendar.DAY_OF_MONTH);
                        } else {
                            day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        }
                        binding.tvBirthday.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                        binding.tvBirthday.setText(year + "-" + month + "-" + day);
                        // The same year-month-day string goes to the label, to the shared
                        // UserInfoHolder data and then to the server, in that order.
                        UserInfoHolder.getInstance().getData().setBirthday(year + "-" + month + "-" + day);
                        
                        String birthday = year + "-" + month + "-" + day;
                        ApiClient.getInstance().updateBirthday(birthday, updateCallback);
                    }
                });
                break;
            case R.id.cl_position: // 岗位
                // postData comes from the postOptions observer; the chosen sub-post's parent id
                // and its own id are sent together.
                SelectPostDialog selectPostDialog = new SelectPostDialog(this, postData, new SelectPostDialog.PostSelectListener() {
                    @Override
                    public void onPostSelected(PostData.PostGroup.SubPost option) {
                        binding.tvPosition.setText(option.getName());
                        binding.tvPosition.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                        ApiClient.getInstance().submitPostLike(option.getPid(), option.getId(), updateCallback);
                    }
                });
                // XPopup hosts the custom dialog; the region, height, weight and photo-source
                // dialogs are shown the same way.
                new XPopup.Builder(this)
                        .asCustom(selectPostDialog)
                        .show();
                break;
            case R.id.cl_city: // 城市
                SelectRegionDialog selectRegionDialog = new SelectRegionDialog(this, new SelectRegionDialog.RegionSelectListener() {
                    @Override
                    public void onRegionSelected(String province, String city) {
                        // Only the city is shown and sent; the province passed to the listener is
                        // not used.
                        binding.tvCity.setText(city);
                        binding.tvCity.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                        ApiClient.getInstance().updateRegion(city, updateCallback);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(selectRegionDialog)
                        .show();
                break;
            case R.id.cl_height: // 身高
                SelectHeightDialog selectHeightDialog = new SelectHeightDialog(this, new SelectHeightDialog.HeightSelectListener() {
                    @Override
                    public void onHeightSelected(String height) {
                        // The dialog returns height as text: the label appends cm, and the raw
                        // text is sent.
                        binding.tvHeight.setText(height + "cm");
                        binding.tvHeight.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                        ApiClient.getInstance().updateHeight(height, updateCallback);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(selectHeightDialog)
                        .show();
                break;
            case R.id.cl_weight: // 体重
                SelectWeightDialog selectWeightDialog = new SelectWeightDialog(this, new SelectWeightDialog.WeightSelectListener() {
                    @Override
                    public void onWeightSelected(String weight) {
                        // As with height: the label appends kg, and the raw weight text is sent.
                        binding.tvWeight.setText(weight + "kg");
                        binding.tvWeight.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                        ApiClient.getInstance().updateWeight(weight, updateCallback);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(selectWeightDialog)
                        .show();
                break;
            case R.id.iv_voice_play:
                toggleVoicePlayback();
                break;
            default:
                break;
        }
    }
    
    /**
     * 检测拍照和相册权限后弹出选择图片弹窗
     */
    public final void checkPhotoPermission(SelectPhotoDialog.PhotoSelectListener listener) {
        // The dialog is built only after permission is granted; a denial returns with no message.
        PermissionUtil.checkPhotoPermissions(this, granted -> {
            if (!granted) {
                return;
            }
            SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog(this, listener);
            new XPopup.Builder(this)
                    .asCustom(selectPhotoDialog)
                    .show();
        });
    }
    
    public final void showUserInfo(UserInfoResponse userInfoResponse) {
        // Besides filling the views, this refreshes userInfo, which the GIF check in
        // uploadAvatarFromPath depends on.
        userInfo = userInfoResponse.getData();
        
        // 头像
        ImageLoader.getInstance().displayImage(mContext, userInfo.getHandImage(), binding.ivAvatar);
        // 昵称
        binding.tvName.setText(userInfo.getUserName());
        // Each reward label is hidden when its message is null or empty and shown with the text
        // otherwise. The same rule repeats for the voice, album and info messages.
        String handImageRewardMsg = userInfo.getHandImageRewardMsg();
        if (TextUtils.isEmpty(handImageRewardMsg)) {
            binding.tvAvatarReward.setVisibility(View.GONE);
        } else {
            binding.tvAvatarReward.setVisibility(View.VISIBLE);
            binding.tvAvatarReward.setText(handImageRewardMsg);
        }
        // 音频
        String voiceRewardMsg = userInfo.getVoiceRewardMsg();
        if (TextUtils.isEmpty(voiceRewardMsg)) {
            binding.tvVoiceReward.setVisibility(View.GONE);
        } else {
            binding.tvVoiceReward.setVisibility(View.VISIBLE);
            binding.tvVoiceReward.setText(voiceRewardMsg);
        }
        // 相册
        String albumsRewardMsg = userInfo.getAlbumsRewardMsg();
        if (TextUtils.isEmpty(albumsRewardMsg)) {
            binding.tvAlbumReward.setVisibility(View.GONE);
        } else {
            binding.tvAlbumReward.setVisibility(View.VISIBLE);
            binding.tvAlbumReward.setText(albumsRewardMsg);
        }
        // 资料
        String infoRewardMsg = userInfo.getInfoRewardMsg();
        if (TextUtils.isEmpty(infoRewardMsg)) {
            binding.tvInfoReward.setVisibility(View.GONE);
        } else {
            binding.tvInfoReward.setVisibility(View.VISIBLE);
            binding.tvInfoReward.setText(infoRewardMsg);
        }
        // 审核状态
        if ("0".equals(userInfo.getHandImageState())) {
            binding.tvAvatarState.setVisibility(View.VISIBLE);
        } else if ("2".equals(userInfo.getHandImageState())) {
            binding.tvAvatarState.setVisibility(View.VISIBLE);
            binding.tvAvatarState.setText("驳回");
        } else {
            binding.tvAvatarState.setVisibility(View.GONE);
        }
        // 语音介绍
        int progress = userInfo.getVoiceState() == 1 ? 100 : 0;
        binding.pbVoice.setProgress(progress);
        binding.tvVoiceTime.setText(userInfo.getVoiceTime() + "S");
        voiceTime = String.valueOf(userInfo.getVoiceTime());
        voiceUrl = userInfo.getVoice();
        if (TextUtils.isEmpty(voiceUrl)) {
            binding.ivVoiceIcon.setImageResource(R.mipmap.ic_voice_empty);
        } else {
            binding.ivVoiceIcon.setImageResource(R.mipmap.icon_voice_play);
        }
        // The voice state label appears only for state 0 when a voice URL is present.
        if (userInfo.getVoiceState() == 0 && !TextUtils.isEmpty(voiceUrl)) {
            binding.tvVoiceState.setVisibility(View.VISIBLE);
        } else {
            binding.tvVoiceState.setVisibility(View.GONE);
        }
        
        // 性别
        String sex = userInfo.getSex();
        // Sex "0" shows 男; every other value, including null, shows 女.
        if ("0".equals(sex)) {
            binding.tvSex.setText("男");
        } else {
            binding.tvSex.setText("女");
        }
        // 生日
        String birthday = userInfo.getBirthday();
        // Birthday, city, position and taste show 未设置 in grey when null or empty, and height and
        // weight do the same when 0. Set values are shown in white, with height and weight given
        // cm and kg suffixes.
        if (TextUtils.isEmpty(birthday)) {
            binding.tvBirthday.setText("未设置");
            binding.tvBirthday.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            try {
                // A ParseException from DateFormatUtils is rethrown as a RuntimeException rather
                // than falling back to 未设置.
                binding.tvBirthday.setText(DateFormatUtils.format(birthday));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            binding.tvBirthday.setTextColor(ContextCompat.getColor(this, com.hyphenate.easecallkit.R.color.white));
        }
        // 城市
        String region = userInfo.getRegion();
        if (TextUtils.isEmpty(region)) {
            binding.tvCity.setText("未设置");
            binding.tvCity.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            binding.tvCity.setText(region);
            binding.tvCity.setTextColor(ContextCompat.getColor(this, com.hyphenate.easecallkit.R.color.white));
        }
        // 身高
        int height = userInfo.getHeight();
        if (height == 0) {
            binding.tvHeight.setText("未设置");
            binding.tvHeight.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            binding.tvHeight.setText(height + "cm");
            binding.tvHeight.setTextColor(ContextCompat.getColor(this, com.hyphenate.easecallkit.R.color.white));
        }
        // 体重
        int weight = userInfo.getWeight();
        if (weight == 0) {
            binding.tvWeight.setText("未设置");
            binding.tvWeight.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            binding.tvWeight.setText(weight + "kg");
            binding.tvWeight.setTextColor(ContextCompat.getColor(this, com.hyphenate.easecallkit.R.color.white));
        }
        // 岗位
        String post = userInfo.getPost();
        if (TextUtils.isEmpty(post)) {
            binding.tvPosition.setText("未设置");
            binding.tvPosition.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            binding.tvPosition.setText(post);
            binding.tvPosition.setTextColor(ContextCompat.getColor(this, com.hyphenate.easecallkit.R.color.white));
        }
        // 口味
        String taste = userInfo.getTaste();
        if (TextUtils.isEmpty(taste)) {
            binding.tvTaste.setText("未设置");
            binding.tvTaste.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            binding.tvTaste.setText(taste);
            binding.tvTaste.setTextColor(ContextCompat.getColor(this, com.hyphenate.easecallkit.R.color.white));
        }
        // 相册
        albumAdapter.setNewData(userInfo.getAlbums());
    }
    
    /**
     * Both avatar sources crop and then compress, so the upload reads getCompressPath, and only
     * the first result is used.
     */
    public SelectPhotoDialog.PhotoSelectListener avatarPickListener = new SelectPhotoDialog.PhotoSelectListener() {
        @Override
        public void onCamera() {
            // 拍照
            PictureSelector.create(ModifyInfoActivity.this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(compressEngine)
                    .setCropEngine(cropEngine)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // An empty or null compressed path ends in uploadAvatarFromPath's 上传失败
                            // toast.
                            uploadAvatarFromPath(result.get(0).getCompressPath());
                        }

                        @Override
                        public void onCancel() {
                            
                        }
                    });
        }
        
        @Override
        public void onAlbum() {
            // 从相册选择头像
            PictureSelector.create(ModifyInfoActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(PictureEngine.getInstance())
                    .isWebp(false)
                    .isBmp(false)
                    .isPreviewImage(true)
                    .setCompressEngine(compressEngine)
                    .setCropEngine(cropEngine)
                    .isDisplayCamera(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            uploadAvatarFromPath(result.get(0).getCompressPath());
                        }
                        
                        @Override
                        public void onCancel() {
                        
                        }
                    });
        }
    };
    
    /**
     * 校验后上传头像
     *
     * @param path
     */
    public final void uploadAvatarFromPath(String path) {
        // Stops before any file access when the path is null or empty.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort("上传失败");
            return;
        }
        File file = new File(path);
        long fileSizeInBytes = file.length();
        // Integer division truncates at each step. 6291456 bytes gives 6144 KB and 6 MB, which is
        // rejected. 5767168 bytes (5.5 MB) gives 5632 KB and then 5, which passes, so files just
        // over 5 MB still upload.
        long fileSizeInKB = fileSizeInBytes / 1024;
        long fileSizeInMB = fileSizeInKB / 1024;
        if (fileSizeInMB > 5) {
            ToastUtils.showShort("头像文件限制5M以内");
            return;
        }
        // GIF is detected only by a .gif or .GIF suffix. Sex "0" needs wealth of at least 50, sex
        // "1" needs charm of at least 50, and any other sex value skips the check.
        if (file.getName().endsWith(".gif") || file.getName().endsWith(".GIF")) {
            if (userInfo.getSex().equals("0")) {
                if (userInfo.getWealth() < 50) {
                    ToastUtils.showShort("财富魅力等级超过50级才可以上传gif");
                    return;
                }
            } else if (userInfo.getSex().equals("1")) {
                if (userInfo.getCharm() < 50) {
                    ToastUtils.showShort("财富魅力等级超过50级才可以上传gif");
                    return;
                }
            }
        }
        // Type 1 sends the file to the avatar directory; on success uploadFile hands the URL to
        // viewModel.updateAvatar.
        uploadFile(path, 1);
    }
    
    /**
     * PictureSelector calls this for each image that needs cropping, and it forwards the call
     * unchanged to startCrop.
     */
    public CropFileEngine cropEngine = (fragment, srcUri, destinationUri, dataSource, requestCode) -> startCrop(fragment, srcUri, destinationUri, dataSource, requestCode);
    
    private void startCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        // Forces a square crop. The preview loads through ImageLoaderEngine, and start is given
        // the fragment's host activity, the fragment and the selector's request code so the result
        // returns to PictureSelector.
        uCrop.withAspectRatio(1, 1);
        uCrop.setImageEngine(new ImageLoaderEngine());
        uCrop.start(fragment.getActivity(), fragment, requestCode);
    }
    
    public CompressFileEngine compressEngine = (context, source, call) -> compressImages(context, source, call);
    
    private void compressImages(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Luban leaves files under 100 KB uncompressed. CompressCallback reports each source's
        // compressed path, or null on error, back to PictureSelector through call.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new CompressCallback(call)).launch();
    }
    
    /**
     * ==================================
     * 相册
     * ==================================
     */
    
    public AlbumAdapter albumAdapter;
    
    /**
     * Album photos get no crop, compression, size or GIF check; the file at getRealPath of the
     * first result is uploaded as type 2.
     */
    public SelectPhotoDialog.PhotoSelectListener albumPickListener = new SelectPhotoDialog.PhotoSelectListener() {
        @Override
        public void onCamera() {
            // 拍照
            PictureSelector.create(ModifyInfoActivity.this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            uploadFile(result.get(0).getRealPath(), 2);
                        }

                        @Override
                        public void onCancel() {
                            
                        }
                    });
        }
        
        @Override
        public void onAlbum() {
            // 从相册选择
            PictureSelector.create(ModifyInfoActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isWebp(false)
                    .isBmp(false)
                    .isPreviewImage(true)
                    .setImageEngine(PictureEngine.getInstance())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            uploadFile(result.get(0).getRealPath(), 2);
                        }
                        
                        @Override
                        public void onCancel() {
                        
                        }
                    });
        }
    };
    
    /**
     * 播放或暂停音频
     */
    public final void toggleVoicePlayback() {
        // With no voice URL there is nothing to play, and the icon stays as showUserInfo set it.
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }
        // Pausing keeps the prepared player, so the next tap resumes from the same position
        // through start.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) { // 正在播放
            mediaPlayer.pause();
            binding.ivVoiceIcon.setImageResource(R.mipmap.icon_voice_play);
        } else {
            // A player exists only until releasePlayer clears it, so the next tap after a release
            // builds one for the current voiceUrl.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                
                // When playback ends the icon reverts to play; calling start on a completed
                // MediaPlayer plays again from the beginning.
                mediaPlayer.setOnCompletionListener((p) -> {
                    binding.ivVoiceIcon.setImageResource(R.mipmap.icon_voice_play);
                });
                
                // prepare() is synchronous and runs on the UI thread. On an IOException the
                // player is released and playback is not started.
                try {
                    mediaPlayer.setDataSource(mContext, Uri.parse(voiceUrl));
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    return;
                }
            }
            
            mediaPlayer.start();
            binding.ivVoiceIcon.setImageResource(R.mipmap.icon_voice_stop);
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Keeps the player prepared, so playback can resume from the paused position later.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so user info is requested again whenever the
        // user comes back from a screen opened in onClick.
        viewModel.refreshUserInfo();
    }
    
    public final void releasePlayer() {
        // stop comes before release, and nulling the field makes toggleVoicePlayback build a fresh
        // player next time.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and removes the EventBus subscription made in initView.
        releasePlayer();
        EventBus.getDefault().unregister(this);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        // Codes are told apart by payload: 3353 carries none and reloads user info, 3343 carries
        // the new nickname as a String, and 3348 carries a VoiceBean. Other codes are ignored.
        switch (message.getCode()) {
            case 3353:
                viewModel.refreshUserInfo();
                break;
            case 3343:
                String name = (String) message.getData();
                // 修改昵称
                UserInfoHolder.getInstance().getData().setUserName(name);
                // The nickname goes to the shared holder and the label before the server update,
                // so the screen shows it while the request is pending.
                binding.tvName.setText(name);
                // 更新信息
                ApiClient.getInstance().updateUserName(name, updateCallback);
                break;
            case 3348:
                // 修改音频
                VoiceBean voiceBean = (VoiceBean) message.getData();
                voiceUrl = voiceBean.getOssFile();
                // The old player was prepared with the previous URL, so it is released and the
                // next play builds one for the new recording. getTime must be numeric text for
                // Integer.valueOf, or a NumberFormatException is thrown.
                releasePlayer();
                binding.ivVoiceIcon.setImageResource(R.mipmap.icon_voice_play);
                UserInfoHolder.getInstance().getData().setVoice(voiceUrl);
                UserInfoHolder.getInstance().getData().setVoiceTime(Integer.valueOf(voiceBean.getTime()));
                ApiClient.getInstance().updateVoice(voiceUrl, voiceBean.getTime(), updateCallback);
                binding.tvVoiceState.setVisibility(View.VISIBLE);
                break;
        }
    }
    
    /**
     * 上传单张图片
     *
     * @param path
     */
    public final void uploadFile(String path, int type) {
        File file = new File(path);
        String dir = "";
        // Type picks the upload directory: 1 for avatar, 2 for album.
        switch (type) {
            case 1:
                dir = OssPathUtil.getDirectory("avatar/");
                break;
            case 2:
                dir = OssPathUtil.getDirectory("album/");
                break;
        }
        // The loading opened here is closed by onError below, or after success by the view model's
        // avatarUrl and loadingDismissed observers.
        showLoading("上传中");
        FileUploader.getInstance(this).upload(file.getName(), file.getPath(), dir, new FileUploader.UploadCallback() {
            @Override
            public void onError() {
                dismissLoading();
                ToastUtils.showShort("上传失败");
            }
            
            @Override
            public void onSuccess(String filePath, String time) {
                // The stored URL is filePath with time appended. Type 1 keeps it in avatarUrl and
                // updates the avatar, and type 2 adds it as an album entry, both through the view
                // model.
                switch (type) {
                    case 1:
                        avatarUrl = filePath + time;
                        viewModel.updateAvatar(avatarUrl);
                        break;
                    case 2:
                        viewModel.addAlbum(filePath + time);
                        break;
                }
            }
        });
    }
    
}
