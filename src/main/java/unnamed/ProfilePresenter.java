/*
 * Shows the signed-in user's profile in MineFragmentBinding. loadUserInfo fetches the user whose
 * id is saved under "userId" in the "balabala" preferences, stores a successful reply in
 * UserInfoHolder, then calls refreshProfileView. refreshProfileView can also be called on its own
 * to redraw from whatever UserInfoHolder already holds. It fills names, counts, avatar and a
 * sex-specific badge, then the avatar frame and verification icons from the IM user's ext JSON,
 * and the invite entry from StatusCache. Images, badges and the frame load asynchronously and
 * reach the views after the method has returned.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.lorronor.api_utils.utils.JsonUtils;
import com.lorrirel.balabala.bean.UserInfoBean;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Fills the profile views in the binding from UserInfoHolder, the IM user's ext JSON and
 * StatusCache.
 */
public class ProfilePresenter {
    /**
     * Passed to ImageLoader and Glide as the load context, and kept for as long as the presenter
     * lives.
     */
    public Activity activity;
    public MineFragmentBinding binding;

    public ProfilePresenter(Activity activity, MineFragmentBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Refreshes AccountManager, then asks the server for the saved "userId". Only a reply whose
     * body code is 200 replaces UserInfoHolder and redraws the views. Any other code shows its msg
     * as a short toast and leaves the old data on screen.
     */
    public void loadUserInfo() {
        AccountManager.getInstance().refresh();
        ApiClient.getInstance().queryUserByName(SPUtils.getInstance("balabala").getString("userId"), new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String data, String msg) {
                UserInfoBean userInfoBean = JsonUtils2.fromJson(data, UserInfoBean.class);
                if (userInfoBean.getCode() == 200) {
                    UserInfoHolder.set(userInfoBean);
                    refreshProfileView();
                } else {
                    ToastUtils.showShort(userInfoBean.getMsg());
                }

            }

            @Override
            public void onFinish() {

            }
        });


    }

    /**
     * Does nothing until UserInfoHolder holds non-null data. Every step sits in one try block, so
     * an exception anywhere is only printed, and it stops every later update, leaving the views
     * partly refreshed.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public void refreshProfileView() {
        if (UserInfoHolder.get() == null) return;
        if (UserInfoHolder.get().getData() == null) return;
        try {
            binding.userNameText.setText(UserInfoHolder.get().getData().getUserName());
            // The Tid is shown after the "ID：" prefix, not the "userId" value used for requests.
            binding.userIdText.setText("ID：" + UserInfoHolder.get().getData().getTid());
            binding.followCountText.setText(String.valueOf(UserInfoHolder.get().getData().getFollowCount()));
            binding.fansCountText.setText(String.valueOf(UserInfoHolder.get().getData().getFansCount()));
            binding.dynamicCountText.setText(String.valueOf(UserInfoHolder.get().getData().getDynamicCount()));
            binding.visitorCountText.setText(String.valueOf(UserInfoHolder.get().getData().getVisitorCount()));

            // An empty or null head image skips the load, so the avatar view keeps its previous
            // picture.
            if (!TextUtils.isEmpty(UserInfoHolder.get().getData().getHandImage()))
                ImageLoader.getInstance().loadAvatar(activity, UserInfoHolder.get().getData().getHandImage(), binding.avatarImage);

            // Sex "1" selects the female age badge, the charm value and image, and the voice and
            // video prices. Any other value, null included, shows wealth and hides the price
            // layout. Neither branch hides the other's text view, so after the sex changes both
            // charmText and wealthText can stay visible.
            if ("1".equals(UserInfoHolder.get().getData().getSex())) {
                binding.ageText.setBackgroundResource(R.mipmap.sex_female);
                binding.charmText.setVisibility(View.VISIBLE);
                binding.charmText.setText(String.valueOf(UserInfoHolder.get().getData().getCharm()));
                if (!TextUtils.isEmpty(UserInfoHolder.get().getData().getCharmImage()))
                    Glide.with(activity).asBitmap().load(UserInfoHolder.get().getData().getCharmImage()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            binding.charmText.setBackground(drawable);
                        }
                    });
                binding.callPriceLayout.setVisibility(View.VISIBLE);
                binding.voicePriceText.setText(UserInfoHolder.get().getData().getVoicePrice() + "");
                binding.videoPriceText.setText(UserInfoHolder.get().getData().getVideoPrice() + "");
            } else {
                binding.ageText.setBackgroundResource(R.mipmap.sex_male);
                binding.wealthText.setVisibility(View.VISIBLE);
                binding.wealthText.setText(String.valueOf(UserInfoHolder.get().getData().getWealth()));
                if (!TextUtils.isEmpty(UserInfoHolder.get().getData().getWealthImage()))
                    Glide.with(activity).asBitmap().load(UserInfoHolder.get().getData().getWealthImage()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            binding.wealthText.setBackground(drawable);
                        }
                    });

                binding.callPriceLayout.setVisibility(View.GONE);
            }

            binding.ageText.setText(String.valueOf(UserInfoHolder.get().getData().getAge()));

            // The frame and icons come from the IM user matching the saved "userId", not from
            // UserInfoHolder. With no provider, no user or no ext JSON, these views are left
            // unchanged.
            EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();

            if (userProvider != null) {
                EaseUser user = userProvider.getUser(SPUtils.getInstance("balabala").getString("userId"));

                if (user != null && user.getExt() != null) {
                    UserExt extBean = JsonUtils.jsonToBean(user.getExt(), UserExt.class);
                    if (extBean != null) {
                        UserExt.Prop extProp = extBean.getProp();
                        if (extProp != null && extProp.getAvatarFrameUrl() != null) {
                            // Animated frames come as SVGA files, others as plain images
                            if (extProp.getAvatarFrameUrl().endsWith("svga")) {
                                binding.avatarFrameSvgaView.setVisibility(View.VISIBLE);
                                binding.avatarFrameImage.setVisibility(View.GONE);
                                try {
                                    // SVGAParser fetches and decodes the file. On completion it is
                                    // wrapped in an SVGADrawable and started, while errors are
                                    // ignored and the visible view keeps its old drawable. The
                                    // third argument points at onAvatarFramesLoaded.
                                    SVGAParser.shareParser().decodeFromURL(new URL(extProp.getAvatarFrameUrl()), new SVGAParser.ParseCompletion() {
                                        @Override
                                        public void onComplete(SVGAVideoEntity videoEntity) {
                                            SVGADrawable drawable = new SVGADrawable(videoEntity);
                                            binding.avatarFrameSvgaView.setImageDrawable(drawable);
                                            binding.avatarFrameSvgaView.startAnimation();

                                        }

                                        @Override
                                        public void onError() {

                                        }
                                    }, ProfilePresenter::onAvatarFramesLoaded);
                                } catch (MalformedURLException e) {
                                    // A bad frame URL is only printed. The badge and invite-entry
                                    // updates below still run.
                                    e.printStackTrace();
                                }
                            } else {
                                // A URL with any other ending shows the plain image view and loads
                                // through ImageLoader.
                                binding.avatarFrameSvgaView.setVisibility(View.GONE);
                                binding.avatarFrameImage.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().loadImage(activity, extProp.getAvatarFrameUrl(), binding.avatarFrameImage);
                            }
                        }

                        UserExt.User userBean = extBean.getUser();
                        if (userBean != null) {
                            // Each flag toggles its icon both ways. A missing user part leaves
                            // both icons as they were.
                            if (userBean.isIsRealPerson()) {
                                binding.realPersonIcon.setVisibility(View.VISIBLE);
                            } else {
                                binding.realPersonIcon.setVisibility(View.GONE);
                            }
                            if (userBean.isIsRealName()) {
                                binding.realNameIcon.setVisibility(View.VISIBLE);
                            } else {
                                binding.realNameIcon.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }
            // The invite entry follows StatusCache only, and it is updated even when the IM checks
            // above were skipped.
            if (StatusCache.get().getData().isInviteSwitch()){
                binding.inviteEntry.setVisibility(View.VISIBLE);
            }else {
                binding.inviteEntry.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes SVGAParser's third callback argument and ignores the list.
     */
    public static void onAvatarFramesLoaded(List svgaVideoEntities) {

    }
}
