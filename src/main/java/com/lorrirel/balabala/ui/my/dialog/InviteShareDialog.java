/*
 * Bottom sheet for sharing an invite, driven by whether the invite data carries a poster URL. With
 * a poster, the poster image and a save-poster row are shown, and shares send the image. Without
 * one, a copy-link row is shown instead, and shares send a web link with a fixed title and
 * description. Taps on the two platform rows go through share2, which reports the share result to
 * shareListener. onCreate runs initPoster, which sets which rows are visible, and then
 * initListener.
 */
package com.lorrirel.balabala.ui.my.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import unnamed.ChatLauncher;
import unnamed.ImageLoader;
import unnamed.InviteResponse;

public class InviteShareDialog extends BottomPopupView {

    public Activity activity;
    /**
     * Taken from the response once at construction; every later step reads the poster URL and link
     * from this object.
     */
    public InviteResponse.InviteData shareData;

    public InviteShareDialog(Activity activity, InviteResponse inviteResponse) {
        super(activity);
        this.activity = activity;
        this.shareData = inviteResponse.getData();
    }

    private void onWechatClick(View view) {
        share2(SHARE_MEDIA.WEIXIN);
    }

    private void onMomentsClick(View view) {
        share2(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void onSavePosterClick(View view) {
        // Hands the context and poster URL to ImageLoader for saving, then closes the sheet.
        ImageLoader.getInstance().savePoster(getContext(), shareData.getPosterUrl());
        dismiss();
    }

    private void onCopyLinkClick(View view) {
        // Passes the invite link to ChatLauncher.openUrl with the activity rather than the dialog
        // context, then closes the sheet.
        ChatLauncher.openUrl(this.activity, shareData.getUrl());
        dismiss();
    }

    public final void initPoster() {
        ImageView ivPoster = findViewById(R.id.ivPoster);
        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A null poster URL is the only switch between poster mode and link mode, so an empty
        // string still counts as a poster.
        if (shareData.getPosterUrl() != null) {
            ivPoster.setVisibility(View.VISIBLE);
            findViewById(R.id.llSavePoster).setVisibility(View.VISIBLE);
            findViewById(R.id.llCopyLink).setVisibility(View.GONE);
            ImageLoader.getInstance().load(getContext(), shareData.getPosterUrl(), ivPoster);
        } else {
            findViewById(R.id.llCopyLink).setVisibility(View.VISIBLE);
            findViewById(R.id.llSavePoster).setVisibility(View.GONE);
            ivPoster.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners are set on all four rows, including the hidden one, so visibility alone decides
     * which row can be tapped.
     */
    public final void initListener() {
        findViewById(R.id.llWechat).setOnClickListener(this::onWechatClick);
        findViewById(R.id.llMoments).setOnClickListener(this::onMomentsClick);
        findViewById(R.id.llSavePoster).setOnClickListener(this::onSavePosterClick);
        findViewById(R.id.llCopyLink).setOnClickListener(this::onCopyLinkClick);
    }

    public final void share2(SHARE_MEDIA media) {
        // Repeats the null check from initPoster so that what is shared matches the rows on
        // screen.
        if (shareData.getPosterUrl() == null) {
            UMWeb web = new UMWeb(shareData.getUrl());
            web.setTitle("聊天就会有惊喜");
            web.setDescription("只要你能说会道,聊天就会有惊喜");
            new ShareAction(activity).withMedia(web)
                    .setPlatform(media)
                    .setCallback(shareListener).share();
        } else {
            UMImage image = new UMImage(activity, shareData.getPosterUrl());
            new ShareAction(activity)
                    .withMedia(image)
                    .setPlatform(media)
                    .setCallback(shareListener)
                    .share();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPoster();
        initListener();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_invite_share;
    }

    /**
     * Assigned during construction, before onCreate, so it is ready for any share started from the
     * sheet. Every callback logs the platform name.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.d(share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.d(share_media.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.d(share_media.toString());
            // Only an error whose message contains "2008" produces a toast; any other error is
            // just logged.
            if (throwable.getMessage().contains("2008")) {
                ToastUtils.showShort("请先安装微信");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.d(share_media.toString());
        }
    };
}
