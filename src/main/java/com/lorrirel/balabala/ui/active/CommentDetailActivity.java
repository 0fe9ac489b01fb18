/*
 * Shows the detail screen for one post: the post object arrives through the launching Intent,
 * `initView` builds the layout and listeners, and `initData` renders the post and then fetches the
 * liked-user list and the comment list from `ApiClient`. Likes are applied to the local `dynamic`
 * object and redrawn before the request is sent; a successful response refreshes the liked users
 * and posts an EventBus message carrying a clone of the post. Clicks on list rows set the
 * reply-target fields, and `sendComment` reads them and clears them once the server accepts the
 * comment. `initView` must run before `initData`, because rendering writes to `binding` and
 * `likeAvatars`.
 */
package com.lorrirel.balabala.ui.active;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.AllDynamicBean;
import com.lorrirel.balabala.bean.CommentDetailBean;
import com.lorrirel.balabala.bean.FabulousDetailBean;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;
import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityCommentDetailBinding;
import unnamed.ApiClient;
import unnamed.AtFriendsDialog;
import unnamed.ChatLauncher;
import unnamed.CommentAdapter;
import unnamed.ConfirmDialog;
import unnamed.DateFormatUtils;
import unnamed.EventMessage;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;
import unnamed.ImageGridAdapter;
import unnamed.ImageLoader;
import unnamed.JsonUtils2;
import unnamed.KeyboardUtils2;
import unnamed.ActionPopup;
import unnamed.BaseResponse;
import unnamed.MediaUtils;

public class CommentDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The post being shown, read from the Intent in `initData`; like state, like count and comment
     * count are changed on this object directly and then redrawn from it.
     */
    public AllDynamicBean.RowsDTO dynamic;
    public ActivityCommentDetailBinding binding;
    public CommentAdapter commentAdapter;
    /**
     * Holds the rows from the last successful comment load; it is cleared and refilled on each
     * load rather than appended to.
     */
    public List<CommentDetailBean.RowsDTO> comments = new ArrayList<>();
    /**
     * At most one player exists at a time; a new one is created only after the previous one is
     * released, and `onDestroy` releases the last one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * `replyToId` and `replyToUserId` are set by the list click handlers through `setReplyTarget`
     * and sent with the next comment; a null `replyToUserId` is what a plain click on a comment
     * row produces.
     */
    public String replyToId;
    public String replyToUserId;
    /**
     * Only one mentioned user id is kept, so picking a second friend replaces the first id while
     * both names stay in the text.
     */
    public String remindUserId;
    /**
     * Set only when the menu is opened; `toggleFabulous` dismisses it after a successful like
     * request if it exists.
     */
    public ActionPopup actionPopup;
    /**
     * Six avatar slots, filled by index in `initView`; `showFabulousUsers` depends on index 5
     * being the last slot.
     */
    public ImageView[] likeAvatars = new ImageView[6];


    /**
     * The extra key "rowsDTO" must match the key `initData` reads with `getSerializableExtra`, or
     * the screen finishes at once.
     */
    public static void launch(FragmentActivity activity, AllDynamicBean.RowsDTO rowsDTO) {
        Intent intent = new Intent(activity, CommentDetailActivity.class);
        intent.putExtra("rowsDTO", rowsDTO);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `initView` runs first because `initData` binds the post into views created there.
        initView();
        initData();
    }

    /**
     * Flips the like state locally, recomputes the count, redraws, then tells the server; the
     * Toast, the popup dismissal and the reload of liked users happen only in `onSuccess`.
     */
    public final void toggleFabulous() {
        String fabulousCount = dynamic.getFabulousCount();
        if ("1".equals(dynamic.getFabulousState())) {
            dynamic.setFabulousState("0");
        } else {
            dynamic.setFabulousState("1");
        }
        // Starts at 1 so an empty count becomes "1" whatever the new state is. Otherwise the
        // stored count moves by one: count "4" with state "0" becomes state "1" and count "5". A
        // count that is not a number makes `parseInt` throw.
        int i = 1;
        if (!TextUtils.isEmpty(fabulousCount)) {
            if("1".equals(dynamic.getFabulousState())){
                i = Integer.parseInt(dynamic.getFabulousCount());
                i++;
            }else{
                i = Integer.parseInt(dynamic.getFabulousCount());
                i--;
            }
        }
        dynamic.setFabulousCount("" + i);
        // Redraws before the request, so the heart icon and count change at once, without waiting
        // for the server.
        bindDynamic();
        SPUtils instance = SPUtils.getInstance("balabala");
        String userId = instance.getString("userId");
        ApiClient.getInstance().queryUserRelation(userId, dynamic.getId(), new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(String s, String msg) {
                // The message is chosen from the state that was already flipped above, not from
                // the response body, which is ignored.
                if (TextUtils.equals("1", dynamic.getFabulousState())){
                    ToastUtils.showShort("点赞成功");
                }else {
                    ToastUtils.showShort("取消点赞");
                }


                if (actionPopup != null) {
                    actionPopup.dismiss();
                }
                // Reloads the avatar row so it matches the server after the change.
                loadFabulous();
                Log.e("TAG","点赞1: "+dynamic.getFabulousState());

                // Sends a clone, so receivers of the event do not share this activity's mutable
                // object.
                EventBus.getDefault().post(new EventMessage(3360, dynamic.clone()));

            }

            @Override
            public void onFinish() {

            }

        });


    }

    @Override
    public void onDestroy() {
        // The player, if any, is released when the screen is destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * 获取评论列表
     */
    public final void loadComments() {
        // A code other than 200 shows a Toast and leaves the current list as it is.
        ApiClient.getInstance().queryFollowState(dynamic.getId(), new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(String s, String msg) {
                CommentDetailBean commentDetailBean = JsonUtils2.parse(s, CommentDetailBean.class);
                if (commentDetailBean.getCode() == 200) {
                    // Clearing first replaces the list instead of adding duplicates on repeated
                    // loads.
                    comments.clear();
                    comments.addAll(commentDetailBean.getRows());
                    commentAdapter.setNewData(comments);
                } else {
                    ToastUtils.showShort("请求超时");
                }
            }

            @Override
            public void onFinish() {

            }

        });
    }

    /**
     * 获取喜欢用户头像列表
     */
    public final void loadFabulous() {
        // On success, the rows go to `showFabulousUsers`, which also handles a null or empty list
        // by hiding the row.
        ApiClient.getInstance().queryCommentList(dynamic.getId(), new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(String s, String msg) {
                FabulousDetailBean commentDetailBean = JsonUtils2.parse(s, FabulousDetailBean.class);
                if (commentDetailBean.getCode() == 200) {
                    List<FabulousDetailBean.RowsDTO> rows = commentDetailBean.getRows();
                    showFabulousUsers(rows);
                } else {
                    ToastUtils.showShort("请求超时");
                }
            }

            @Override
            public void onFinish() {

            }

        });
    }

    /**
     * 发布评论，成功后刷新评论列表、发出事件并更新评论数
     */
    public final void sendComment() {
        // Text is trimmed, so input made only of spaces sends nothing and makes no request.
        String commentText = binding.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(commentText)) {
            return;
        }
        SPUtils instance = SPUtils.getInstance("balabala");
        String userId = instance.getString("userId");
        // The reply and mention fields are sent as they stand; each may be null when no target was
        // chosen.
        ApiClient.getInstance().submitOrder(dynamic.getId(), commentText, userId, replyToId, replyToUserId, remindUserId, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(String s, String msg) {
                BaseResponse baseResponse = JsonUtils2.parse(s, BaseResponse.class);
                // On failure the server message is shown, and the input text and reply target are
                // kept so the user can send again.
                if (200 != baseResponse.getCode()) {
                    ToastUtils.showShort(baseResponse.getMsg());
                    return;
                }
                // On success the list is reloaded from the server, and the reply and mention
                // targets are cleared so the next comment is not tied to this one.
                loadComments();
                replyToUserId = null;
                replyToId = null;
                remindUserId = null;
                // The event carries only the post id.
                EventBus.getDefault().post(new EventMessage(3335, dynamic.getId()));

                // The count is bumped locally instead of refetched: "7" becomes "8". An empty or
                // non-numeric count makes `parseInt` throw here.
                int currentCount = Integer.parseInt(dynamic.getCommentCount());
                int newCount = currentCount + 1;
                dynamic.setCommentCount(String.valueOf(newCount));
                binding.tvCommentCount.setText(dynamic.getCommentCount());



                // The text box is emptied and the keyboard hidden only after the server has
                // accepted the comment.
                binding.etComment.clearFocus();
                binding.etComment.setText("");
                KeyboardUtils2.hideKeyboard(CommentDetailActivity.this, binding.etComment);
            }

            @Override
            public void onFinish() {

            }

        });
    }

    /**
     * 显示点赞的用户数量Count列表
     */

    public final void showFabulousUsers(List<FabulousDetailBean.RowsDTO> users) {
        // With no likes the whole row is hidden and the avatar and name views are not touched.
        if (users == null || users.size() == 0) {
            binding.layoutLikeUsers.setVisibility(View.GONE);
            return;
        }
        binding.layoutLikeUsers.setVisibility(View.VISIBLE);

        // 最多显示6个用户头像
        StringBuilder usernames = new StringBuilder();
        // Every slot is hidden first, so avatars from an earlier, longer list do not stay visible.
        for (ImageView avatar : likeAvatars) {
            avatar.setVisibility(View.GONE);
        }
        for (int i = 0; i < users.size(); i++) {
            if (i <= 5) { // 最多显示6个
                // The sixth slot always shows a fixed image instead of the sixth user's avatar.
                if (i == 5) {

                    ImageLoader.getInstance().loadResource(this, R.mipmap.icon_bg_menu, likeAvatars[i]);
                } else {

                    ImageLoader.getInstance().load(this, users.get(i).getHandImage(), likeAvatars[i]);
                }

                likeAvatars[i].setVisibility(View.VISIBLE);
                // 收集用户名
                usernames.append(users.get(i).getUserName());
                // A separator follows each shown name except the sixth and the last. With users A,
                // B and C the text is "A、B、C"; with eight users it is "A、B、C、D、E、F", and users
                // seven and eight add nothing.
                if (i < users.size() - 1 && i < 5) { // 只在显示的名字之间加分隔符
                    usernames.append("、");
                }
            }
        }
        // The total is the full list size, not the number shown: eight users give "…F，8人觉得很赞".
        usernames.append("，").append(users.size()).append("人觉得很赞");

        binding.tvLikeNames.setText(usernames);
    }

    public final void bindDynamic() {
        binding.tvUserName.setText(dynamic.getUserName());

        // Only "0" picks the male badge; any other value, null included, gets the female one.
        if ("0".equals(dynamic.getSex())) {
            binding.tvAge.setBackgroundResource(R.mipmap.sex_male);
        } else {
            binding.tvAge.setBackgroundResource(R.mipmap.sex_female);
        }


        binding.tvAge.setText(String.valueOf(dynamic.getAge()));
        if (dynamic.isKyc()) {
            binding.ivKyc.setVisibility(View.VISIBLE);
        } else {
            binding.ivKyc.setVisibility(View.GONE);

        }
        // If the time cannot be parsed, the time view keeps whatever text it had before.
        try {
            String formatTime = DateFormatUtils.format(dynamic.getCreateTime());
            binding.tvTime.setText(formatTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ImageLoader.getInstance().load(this, dynamic.getHandImage(), binding.ivAvatar);

        // The voice row is shown only when a voice value exists; playback is started by clicking
        // it.
        if (TextUtils.isEmpty(dynamic.getVoice())) {
            binding.layoutVoice.setVisibility(View.GONE);
        } else {
            binding.layoutVoice.setVisibility(View.VISIBLE);
        }

        // Zero images hide both views, one image uses the single rounded view, and two or more use
        // the grid.
        if (dynamic.getImage() == null || dynamic.getImage().size() == 0) {
            binding.ivSingleImage.setVisibility(View.GONE);
            binding.rvImages.setVisibility(View.GONE);
        } else if (dynamic.getImage().size() == 1) {
            binding.ivSingleImage.setVisibility(View.VISIBLE);
            binding.rvImages.setVisibility(View.GONE);
            ImageLoader.getInstance().loadRounded(this, dynamic.getImage().get(0).getImage(), binding.ivSingleImage, 20);
        } else if (dynamic.getImage().size() > 1) {
            binding.ivSingleImage.setVisibility(View.GONE);
            binding.rvImages.setVisibility(View.VISIBLE);
            // A new 3-column grid and adapter are built on every call, and `toggleFabulous` calls
            // this too.
            binding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(this, dynamic.getImage(), 25);
            binding.rvImages.setAdapter(imageGridAdapter);
            imageGridAdapter.setOnClickListener(this::onImageClick);
        }


        // Shown in any case, so a missing voice time shows as "null''" in the hidden row.
        binding.tvVoiceTime.setText(dynamic.getVoiceTime() + "''");

        if (TextUtils.isEmpty(dynamic.getContent())) {
            // INVISIBLE keeps the text view's space in the layout, where GONE would collapse it.
            binding.tvContent.setVisibility(View.INVISIBLE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(dynamic.getContent());
        }

        binding.tvLikeCount.setText(dynamic.getFabulousCount());
        binding.tvCommentCount.setText(dynamic.getCommentCount());
        if ("1".equals(dynamic.getFabulousState())) {
            binding.ivLike.setImageResource(R.mipmap.active_zan);

        } else {

            binding.ivLike.setImageResource(R.mipmap.active_zan_n);
        }

    }

    /**
     * 点击图片列表进入预览
     */
    private void onImageClick(int position) {
        // The grid position is passed on, so the preview opens on the tapped image.
        previewImages(dynamic.getImage(), position);
    }

    /**
     * 选中提醒的好友后插入输入框
     */

    private void onRemindSelected(String selectedName, String selectedUserId) {
        // The name is put in front of the trimmed current text, so each selection adds a name at
        // the start.
        String s = binding.etComment.getText().toString().trim();
        binding.etComment.setText(selectedName + s);
        remindUserId = selectedUserId;
    }
    /**
     * 音频播放完成
     */
    private void onAudioCompletion(MediaPlayer mediaPlayer) {

        // Resets the icon when playback ends on its own; a stop from the user resets it in
        // `onClick`.
        binding.ivVoicePlay.setImageResource(R.mipmap.biggod_play);
    }
    /**
     * 用户对评论的评论
     */
    private void onReplyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The reply row's `pid`, not its own id, becomes the reply target, together with that
        // row's author.
        CommentDetailBean.RowsDTO.ReplyDTO rowsDTO = (CommentDetailBean.RowsDTO.ReplyDTO) adapter
                .getItem(position);

        setReplyTarget(rowsDTO.getPid(), rowsDTO.getUserId(), rowsDTO.getUserName());
    }
    /**
     * 用户对动态滴评论
     */
    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {

        CommentDetailBean.RowsDTO rowsDTO = (CommentDetailBean.RowsDTO) adapter
                .getItem(position);

        // A plain row click replies to the comment without a target user id, while the reply
        // button on the same row passes one.
        setReplyTarget(rowsDTO.getId(), null, rowsDTO.getUserName());
    }

    /**
     * 用户对动态评论以及点击评论中的头像
     */

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentDetailBean.RowsDTO rowsDTO = (CommentDetailBean.RowsDTO) adapter
                .getItem(position);


        // Clicks on other child views of the row are ignored.
        switch (view.getId()) {
            case R.id.ivCommentAvatar:
                MySpaceActivity.newInstance(CommentDetailActivity.this, rowsDTO.getUserId());
                break;
            case R.id.tvReply:
                setReplyTarget(rowsDTO.getId(), rowsDTO.getUserId(), rowsDTO.getUserName());
                break;
        }
    }

    /**
     * 设置回复对象时输入框提示
     */


    public void setReplyTarget(String replyToCommentId, String replyToUserId, String replyToUserName) {
        // Focuses the input and opens the keyboard, then stores the target for `sendComment`; a
        // null user name shows as "回复null" in the hint.
        binding.etComment.setFocusable(true);
        binding.etComment.setFocusableInTouchMode(true);
        binding.etComment.requestFocus();
        KeyboardUtils2.showKeyboard(this, binding.etComment);
        this.replyToId = replyToCommentId;
        this.replyToUserId = replyToUserId;
        SpannableString spannableString = new SpannableString("回复" + replyToUserName);
        binding.etComment.setHint(spannableString);
    }

    public final void previewImages(List<AllDynamicBean.RowsDTO.ImageDTO> imageFiles, int currentPosition) {
        ArrayList<ImageInfo> imageList = new ArrayList<>();
        // Each image URL is used as both the full image and the thumbnail.
        for (AllDynamicBean.RowsDTO.ImageDTO imageFile : imageFiles) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(imageFile.getImage());
            imageInfo.setThumbnailUrl(imageFile.getImage());
            imageList.add(imageInfo);
        }

        // `setIndex` selects which image in the list the preview opens on.
        ImagePreview
                .getInstance()
                .setContext(this)
                .setIndex(currentPosition)
                .setImageInfoList(imageList)
                .setDownIconResId(R.drawable.ic_preview_share)
                .setCloseIconResId(R.drawable.ic_preview_delete)
                .setProgressDrawable(R.drawable.preview_progress)
                .start();
    }

    public final void initData() {
        // With no Intent or no post extra the screen closes before any view is bound, so later
        // code can assume `dynamic` is set.
        if (getIntent() == null) {
            finish();
            return;
        }

        dynamic = (AllDynamicBean.RowsDTO) getIntent().getSerializableExtra("rowsDTO");
        if (dynamic == null) {
            finish();
            return;
        }
        // The post is drawn from local data first; both network loads fill their sections when
        // they return.
        bindDynamic();
        loadFabulous();
        loadComments();
    }

    public final void initView() {


        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_detail);

        setContentView(binding.getRoot());
        // Slot order fixes display order: the first liked user goes into the first slot.
        likeAvatars[0] = binding.ivLikeAvatar1;
        likeAvatars[1] = binding.ivLikeAvatar2;
        likeAvatars[2] = binding.ivLikeAvatar3;
        likeAvatars[3] = binding.ivLikeAvatar4;
        likeAvatars[4] = binding.ivLikeAvatar5;
        likeAvatars[5] = binding.ivLikeAvatar6;

        binding.ivAvatar.setOnClickListener(this);
        binding.tvUserName.setOnClickListener(this);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; `loadComments` provides the rows.
        commentAdapter = new CommentAdapter(null);
        binding.rvComment.setAdapter(commentAdapter);

        // 监听子视图点击
        commentAdapter.setOnItemChildClickListener(this::onItemChildClick);
        // 监听主视图点击
        commentAdapter.setOnItemClickListener(this::onCommentItemClick);
        commentAdapter.setItemCommentReplyListener(this::onReplyItemClick);


        binding.tvAt.setText("@");
        binding.ivLike.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.viewClearReply.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.layoutVoice.setOnClickListener(this);
        binding.ivSingleImage.setOnClickListener(this);
        binding.tvAt.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Clicks that come too quickly one after another are dropped before any action runs.
        if (FastClickUtil.isFastClick()) {

            return;
        }

        switch (v.getId()) {
            case R.id.ivAvatar:
            case R.id.tvUserName:
                MySpaceActivity.newInstance(this, dynamic.getUserId());
                break;
            case R.id.back_view:
                finish();
                break;
            case R.id.ivSingleImage:

                previewImages(dynamic.getImage(), 0);
                break;

            case R.id.viewClearReply:
                // Clears the reply target and puts back the default hint; the mention id stays
                // set.
                replyToId = null;
                replyToUserId = null;
                SpannableString spannableString = new SpannableString("说点什么…");
                binding.etComment.setHint(spannableString);
                break;
            case R.id.ivMenu:
                 // A new popup is built on each click and saved in the field so `toggleFabulous`
                 // can dismiss it.
                 actionPopup = new ActionPopup(this, dynamic, new ActionPopup.Listener() {
                    @Override
                    public void onLikeClick() {
                        Log.e("TAG", "onClickZan: ");
                        toggleFabulous();
                    }

                    @Override
                    public void onCommentClick() {
                        // The comment action closes the popup itself, then focuses the input
                        // without setting a reply target.
                        actionPopup.dismiss();
                        binding.etComment.setFocusable(true);
                        binding.etComment.setFocusableInTouchMode(true);
                        binding.etComment.requestFocus();
                        KeyboardUtils2.showKeyboard(CommentDetailActivity.this,binding.etComment);
                        Log.e("TAG", "onClickComment: ");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                actionPopup.show();
                break;
            case R.id.ivLike:

                toggleFabulous();
                break;
            case R.id.tvAt:

                new AtFriendsDialog(this, "提醒谁看", this::onRemindSelected)
                        .show();
                break;
            case R.id.tvSend:
                // Sending is allowed only when `ChatLauncher.canChat()` is true; otherwise a
                // dialog offers to open real-name verification.
                if (ChatLauncher.canChat()) {
                    sendComment();
                } else {

                    new ConfirmDialog(this, "提示", "解锁该功能需要各位小伙伴实名认证，实名认证之后即可马上解锁该功能", "取消", "去认证", false, new ConfirmDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            RealNameAuthActivity.start(CommentDetailActivity.this);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();


                }
                break;
            case R.id.layoutVoice:


                // `setPlayer(true)` is set on the post even when there is no URL and nothing
                // plays.
                String playUrl = MediaUtils.getPlayUrl(dynamic.getVoice());
                dynamic.setPlayer(true);

                // A second click while audio plays stops it and returns; the stopped player is
                // released on the next click that starts audio.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    binding.ivVoicePlay.setImageResource(R.mipmap.biggod_play);
                    mediaPlayer.stop();
                    return;
                }
                if (!TextUtils.isEmpty(playUrl)) {
                    Uri audioUri = Uri.parse(playUrl);
                    // Any older player is released before a new one replaces it.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnCompletionListener(this::onAudioCompletion);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                    try {
                        mediaPlayer.setDataSource(CommentDetailActivity.this, audioUri);
                        // `prepare()` is synchronous, so `start()` below runs only once the source
                        // is ready.
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // When loading fails the player is released and the field nulled, so
                        // `onDestroy` does not release it twice.
                        mediaPlayer.release();
                        mediaPlayer = null;
                        return;
                    }
                    mediaPlayer.start();
                    binding.ivVoicePlay.setImageResource(R.mipmap.icon_playing);

                }


                break;
            default:
                break;
        }
    }
}
