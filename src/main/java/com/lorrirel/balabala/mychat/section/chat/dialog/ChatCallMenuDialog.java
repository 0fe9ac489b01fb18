/*
 * Shows a bottom popup offering a video call and a voice call, each labelled with the other user's
 * per-minute coin price. Choosing either call row closes the popup and then passes the tapped view
 * to the listener given in the constructor. Cancel only closes it. Both rows report to the same
 * listener, so the listener has to tell video from voice by the view it receives, for example by
 * its id.
 */
package com.lorrirel.balabala.mychat.section.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

public class ChatCallMenuDialog extends BottomPopupView {
    
    public SpaceUserInfoBean.DataBean userInfo;
    /**
     * The listener is invoked for both call rows and is never invoked for cancel.
     */
    public View.OnClickListener clickListener;

    public ChatCallMenuDialog(Context context, SpaceUserInfoBean.DataBean userInfo, View.OnClickListener clickListener) {
        super(context);
        this.userInfo = userInfo;
        this.clickListener = clickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_call_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        
        // 设置通话价格
        TextView tvVideoPrice = findViewById(R.id.tv_video_price);
        TextView tvVoicePrice = findViewById(R.id.tv_voice_price);
        // Each price is cast to int, so any fraction is dropped: a price of 2.9 shows as "视频通话
        // 2金币/分". userInfo must already be non-null when onCreate runs.
        tvVideoPrice.setText("视频通话 " + (int)userInfo.getVideoPrice() + "金币/分");
        tvVoicePrice.setText("语音通话 " + (int)userInfo.getVoicePrice() + "金币/分");
        
        // 视频通话点击事件
        findViewById(R.id.ll_video_call).setOnClickListener(this::onVideoCallClick);
        
        // 语音通话点击事件
        findViewById(R.id.ll_voice_call).setOnClickListener(this::onVoiceCallClick);
        
        // 取消按钮点击事件
        findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void onVideoCallClick(View view) {
        // dismiss is called before the listener, so the menu is already closing when the call flow
        // begins.
        dismiss();
        clickListener.onClick(view);
    }

    private void onVoiceCallClick(View view) {
        dismiss();
        clickListener.onClick(view);
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
