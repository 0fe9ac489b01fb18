/*
 * Chat-screen title bar that shows either a guard strip (guard text, a flag icon, the peer's head
 * image and the signed-in user's head image) or the peer's name with an online-status line.
 * showUserInfo picks the mode by whether the profile carries guard text; in name mode it asks the
 * Hyphenate presence manager for the peer's status and returns to the main thread to paint it.
 * setTvGuardTxt can later switch a name-mode bar into guard mode, using the profile that
 * showUserInfo stored.
 */
package com.lorrirel.balabala.mychat.section.chat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMPresence;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ImageLoader;
import unnamed.UserInfoHolder;

public class ChatTitleBarView extends LinearLayout {

    public Context context;
    public TextView titleText;
    public TextView statusText;
    public TextView guardText;
    public LinearLayout guardLayout;
    public ImageView handImageView;
    public ImageView myHandImageView;
    public ImageView guardIconView;
    public RelativeLayout titleBar;

    public SpaceUserInfoBean.DataBean userInfo;


    /**
     * Inflates nothing and leaves every view field null, so only the (context, attrs) constructor
     * yields a usable bar.
     */
    public ChatTitleBarView(Context context) {
        super(context);
    }

    public ChatTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for the ImageLoader calls in showUserInfo and setTvGuardTxt.
        this.context = getContext();
        LayoutInflater.from(context).inflate(R.layout.chat_title_bar_layout, this);
        titleBar = findViewById(R.id.rl_title_bar);
        titleText = findViewById(com.lorronor.api_utils.R.id.tv_title);
        statusText = findViewById(R.id.tv_online_status);
        guardText = findViewById(R.id.tv_guard);
        guardLayout = findViewById(R.id.ll_guard_layout);
        handImageView = findViewById(R.id.iv_hand_head);
        myHandImageView = findViewById(R.id.iv_my_hand_head);
        guardIconView = findViewById(R.id.iv_guard_img);

    }

    /**
     * dataBean must be non-null; it is stored so setTvGuardTxt can reuse its head image.
     * toChatUsername is used only in name mode, as the id whose presence is fetched.
     */
    public void showUserInfo(String toChatUsername, SpaceUserInfoBean.DataBean dataBean) {
        this.userInfo = dataBean;
        // Guard mode: the visibility of the title and status views is left as the layout sets it.
        if (!TextUtils.isEmpty(dataBean.getGuardTxt())) {
            guardText.setText(dataBean.getGuardTxt());
            ImageLoader.getInstance().loadResource(context, R.drawable.ic_ruzhiding_flag, guardIconView);
            ImageLoader.getInstance().loadImage(context, dataBean.getHandImage(), handImageView);
            // The signed-in user's head image is loaded only when the holder, its data and its
            // head image are all non-null; otherwise that view keeps its current image.
            if(UserInfoHolder.getUserInfo()!=null&& UserInfoHolder.getUserInfo().getData()!=null&& UserInfoHolder.getUserInfo().getData().getHandImage()!=null) {
                ImageLoader.getInstance().loadImage(context, UserInfoHolder.getUserInfo().getData().getHandImage(), myHandImageView);
            }
            guardLayout.setVisibility(View.VISIBLE);
            guardText.setVisibility(View.VISIBLE);
        } else {
            titleText.setText(dataBean.getUserName());
            titleText.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            List<String> usernames = new ArrayList<>();
            usernames.add(toChatUsername);
            // Asynchronous; onError is empty, so on failure the status view keeps its text and
            // icon from the layout.
            EMClient.getInstance().presenceManager().fetchPresenceStatus(usernames, new EMValueCallBack<List<EMPresence>>() {
                @Override
                public void onError(int i, String s) {

                }
                @Override
                public void onSuccess(List<EMPresence> emPresences) {
                    // The callback may arrive off the UI thread, and view updates must run on the
                    // main thread.
                    EaseThreadManager.getInstance().runOnMainThread(() -> updateStatus(emPresences,toChatUsername));
                }
            });
        }


    }

    /**
     * Only the first presence is read, since one username was requested; a result for another
     * publisher is ignored.
     */
    private void updateStatus(List<EMPresence> ps,String username) {
        EMPresence p = ps.get(0);
        if (!p.getPublisher().equals(username)) {
            return;
        }
        // 取状态列表中最后一个非零的状态值
        int type = 0;
        Map<String, Integer> map = p.getStatusList();
        if (!map.isEmpty()) {
            // For values iterated as 1, 0, 3 the result is 3; an all-zero or empty map leaves 0,
            // which shows offline.
            for (Integer o : map.values()) {
                int temp = (int) o;
                if (temp != 0) {
                    type = temp;
                }
            }
        }
        // Values outside 0–3 match no case and leave the text and icon unchanged.
        switch (type) {
            case 0:
                statusText.setText("离线");
                statusText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_online_status_off), null, null, null);
                break;
            case 1:
                statusText.setText("当前在线");
                statusText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_online_status_on), null, null, null);
                break;
            case 2:
                statusText.setText("勿扰");
                statusText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_online_status_dnd), null, null, null);
                break;
            case 3:
                statusText.setText("忙碌");
                statusText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_online_status_busy), null, null, null);
                break;
        }

    }



    /**
     * One listener serves all four views, so the caller must tell them apart by the view it
     * receives.
     */
    public void initListener(OnClickListener onClickListener) {
        handImageView.setOnClickListener(onClickListener);
        myHandImageView.setOnClickListener(onClickListener);
        guardIconView.setOnClickListener(onClickListener);
        findViewById(R.id.iv_chat_setting).setOnClickListener(onClickListener);
    }

    /**
     * 设置守护值
     */
    public void setTvGuardTxt(String value) {
        // Switches to guard mode only if guard text is hidden and showUserInfo has already stored
        // a profile; the text itself is set in every case.
        if (guardText.getVisibility() == View.GONE) {
            if(userInfo!=null) {
                ImageLoader.getInstance().loadResource(context, R.drawable.ic_ruzhiding_flag, guardIconView);
                ImageLoader.getInstance().loadImage(context, userInfo.getHandImage(), handImageView);
                if (UserInfoHolder.getUserInfo() != null && UserInfoHolder.getUserInfo().getData() != null && UserInfoHolder.getUserInfo().getData().getHandImage() != null) {
                    ImageLoader.getInstance().loadImage(context, UserInfoHolder.getUserInfo().getData().getHandImage(), myHandImageView);
                }
                guardLayout.setVisibility(View.VISIBLE);
                guardText.setVisibility(View.VISIBLE);
                // Unlike the guard branch of showUserInfo, this also hides the name and status,
                // because the bar may have been in name mode.
                titleText.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
            }
        }
        guardText.setText(value);

    }

}
