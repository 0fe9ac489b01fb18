/*
 * Collapsible profile card at the top of a chat: name, an age/height/post line, KYC and real-name
 * badges, a wealth or charm score over a downloaded background, a voice-intro button, and
 * horizontal lists of tastes and album images. The card starts hidden and becomes visible only
 * once setData fills it from a profile, which is stored for later use by the expand arrow and the
 * voice button. The arrow's vertical scale records whether the card is expanded. The voice button
 * drives one lazily created MediaPlayer, which releasePlayer frees, including when the view leaves
 * its window.
 */
package com.lorrirel.balabala.mychat.section.chat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

import java.io.IOException;

import unnamed.AlbumAdapter;
import unnamed.TasteAdapter;

public class ChatTopCardView extends LinearLayout {
    public TextView nameText;
    public TextView detailText;
    public TextView scoreText;
    public TextView voiceText;
    public ImageView expandArrow;
    public ImageView realNameIcon;
    public ImageView kycIcon;
    public RecyclerView tasteList;
    public RecyclerView albumList;
    public LinearLayout tasteLayout;
    /**
     * Null until the first play; it is reset to null on release or when prepare fails, and
     * toggleVoice treats null as a signal to build a new player.
     */
    public MediaPlayer mediaPlayer;
    public AlbumAdapter albumAdapter;
    public TasteAdapter tasteAdapter;
    public SpaceUserInfoBean.DataBean userInfo;

    /**
     * Both icons are loaded lazily on the first toggleVoice call.
     */
    public Drawable playIcon;
    public Drawable pauseIcon;

    /**
     * Inflates nothing and leaves every view field null, so only the (context, attrs) constructor
     * yields a usable card.
     */
    public ChatTopCardView(Context context) {
        super(context);
    }

    public ChatTopCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until setData has filled in a profile.
        setVisibility(View.GONE);
        LayoutInflater.from(context).inflate(R.layout.chat_top_card_layout, this);
        nameText = findViewById(R.id.tv_name);
        detailText = findViewById(R.id.tv_detail);
        scoreText = findViewById(R.id.tv_score);
        voiceText = findViewById(R.id.tv_voice);
        expandArrow = findViewById(R.id.iv_more);
        realNameIcon = findViewById(R.id.iv_real_name);
        kycIcon = findViewById(R.id.iv_kyc);
        tasteList = findViewById(R.id.taste_list);
        // A LayoutManager can belong to only one RecyclerView, so each list gets its own
        // horizontal manager.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tasteList.setLayoutManager(manager);
        albumList = findViewById(R.id.album_list);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        albumList.setLayoutManager(manager1);
        tasteLayout = findViewById(R.id.ll_tastes);

    }

    /**
     * Name and settings clicks go to the caller's listener; the arrow and voice clicks are handled
     * inside this view.
     */
    public void initListener(OnClickListener onClickListener) {
        nameText.setOnClickListener(onClickListener);
        expandArrow.setOnClickListener(this::toggleExpand);
        voiceText.setOnClickListener(this::onVoiceClick);
        findViewById(R.id.iv_setting).setOnClickListener(onClickListener);
    }

    /**
     * Can be called more than once; afterwards the field is null, so the next toggleVoice builds a
     * fresh player.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }

    /**
     * mUserInfo must be non-null. It is stored for toggleExpand and toggleVoice, and the list
     * adapters are rebuilt on every call.
     */
    public void setData(SpaceUserInfoBean.DataBean mUserInfo) {
        this.userInfo = mUserInfo;
        nameText.setText(mUserInfo.getUserName());
        // For age 25, height 170 and an empty post this gives "25岁 170cm " with a trailing space.
        String detail = mUserInfo.getAge() + "岁 " + mUserInfo.getHeight() + "cm " + (TextUtils.isEmpty(mUserInfo.getPost()) ? "" : mUserInfo.getPost());
        detailText.setText(detail);
        if (mUserInfo.isKyc()) {
            kycIcon.setVisibility(View.VISIBLE);
        } else {
            kycIcon.setVisibility(View.GONE);
        }

        if (mUserInfo.getIsReal() == 1) {
            realNameIcon.setVisibility(View.VISIBLE);
        } else {
            realNameIcon.setVisibility(View.GONE);
        }
        // Sex 0 shows wealth with the wealth image; any other value shows charm.
        if (mUserInfo.getSex() == 0) {
            scoreText.setText(String.valueOf(mUserInfo.getWealth()));
            // The background is applied only when the bitmap arrives, so until then the score
            // keeps its previous background.
            Glide.with(this).asBitmap().load(mUserInfo.getWealthImage()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    BitmapDrawable drawable = new BitmapDrawable(resource);
                    scoreText.setBackground(drawable);
                }
            });
        } else {
            scoreText.setText(String.valueOf(mUserInfo.getCharm()));
            Glide.with(this).asBitmap().load(mUserInfo.getCharmImage()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    BitmapDrawable drawable = new BitmapDrawable(resource);
                    scoreText.setBackground(drawable);
                }
            });
        }
        // For a voice time of 12 the button reads "12S"; zero or less hides it.
        if (mUserInfo.getVoiceTime() > 0) {
            voiceText.setVisibility(View.VISIBLE);
            voiceText.setText(mUserInfo.getVoiceTime() + "S");
        } else {
            voiceText.setVisibility(View.GONE);
        }

        if (mUserInfo.getTastes() != null && mUserInfo.getTastes().size() > 0) {
            tasteLayout.setVisibility(View.VISIBLE);
            tasteAdapter = new TasteAdapter(mUserInfo.getTastes());
            tasteList.setAdapter(tasteAdapter);
        } else {
            tasteLayout.setVisibility(View.GONE);
        }

        // With no albums the list is hidden.
        if (mUserInfo.getAlbums() != null && mUserInfo.getAlbums().size() > 0) {
            albumList.setVisibility(View.VISIBLE);
            albumAdapter = new AlbumAdapter(mUserInfo.getAlbums());
            albumList.setAdapter(albumAdapter);
        } else {
            albumList.setVisibility(View.GONE);
        }
        // Shown only after every part has been filled.
        setVisibility(View.VISIBLE);
    }

    /**
     * Scale 1 means collapsed; setting -1 mirrors the arrow and marks the card as expanded.
     * Expanding re-reads voice and tastes from the stored profile, so setData must have run first.
     * Collapsing hides the detail, voice and tastes but leaves the albums visible.
     */
    private void toggleExpand(View view) {
        if (expandArrow.getScaleY() == 1) {
            expandArrow.setScaleY(-1f);
            detailText.setVisibility(View.VISIBLE);
            if (userInfo.getVoiceTime() > 0) {
                voiceText.setVisibility(View.VISIBLE);
                voiceText.setText(userInfo.getVoiceTime() + "S");
            } else {
                voiceText.setVisibility(View.GONE);
            }
            if (userInfo.getTastes() != null && userInfo.getTastes().size() > 0) {
                tasteLayout.setVisibility(View.VISIBLE);
                // A new adapter is built on each expand from the stored taste list.
                tasteAdapter = new TasteAdapter(userInfo.getTastes());
                tasteList.setAdapter(tasteAdapter);
            } else {
                tasteLayout.setVisibility(View.GONE);
            }
        } else {
            expandArrow.setScaleY(1f);
            detailText.setVisibility(View.GONE);
            voiceText.setVisibility(View.GONE);
            tasteLayout.setVisibility(View.GONE);
        }

    }

    private void onVoiceClick(View view) {
        toggleVoice();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void toggleVoice() {
        if (pauseIcon == null) {
            pauseIcon = getResources().getDrawable(R.mipmap.zanting);
        }
        if (playIcon == null) {
            playIcon = getResources().getDrawable(R.mipmap.bofang);
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            voiceText.setCompoundDrawablesWithIntrinsicBounds(playIcon, null, null, null);
            return;
        }
        if (mediaPlayer == null) {
            // The source comes from the stored profile's voice field, and prepare() blocks the
            // calling thread until the source is ready.
            Uri mediaUri = Uri.parse(userInfo.getVoice());
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The player is kept after completion, so the next tap's start() plays again from the
            // beginning.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                voiceText.setCompoundDrawablesWithIntrinsicBounds(playIcon, null, null, null);
            });
            try {
                mediaPlayer.setDataSource(getContext(), mediaUri);
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                return;
            }
        }

        mediaPlayer.start();
        voiceText.setCompoundDrawablesWithIntrinsicBounds(pauseIcon, null, null, null);
    }

    /**
     * For outside callers, such as when the screen pauses. It does nothing unless audio is
     * playing, and it keeps the player so toggleVoice resumes from the same position.
     */
    public void pauseVoice() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            voiceText.setCompoundDrawablesWithIntrinsicBounds(playIcon, null, null, null);
        }
    }

}
