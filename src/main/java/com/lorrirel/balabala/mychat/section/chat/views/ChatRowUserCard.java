/*
 * Renders a custom user-card message as a chat row. It reads uid, nickname and avatar from the
 * custom body's params and shows them, with sent and received layouts chosen by showSenderType.
 * The avatar image is loaded through Glide.
 */
package com.lorrirel.balabala.mychat.section.chat.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.lorrirel.balabala.R;

import java.util.Map;

/**
 * 用户卡片
 */
public class ChatRowUserCard extends EaseChatRow {

    public TextView nicknameView;
    public TextView uidView;
    public ImageView avatarView;

    public ChatRowUserCard(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onFindViewById() {
        nicknameView = findViewById(R.id.tv_nickname);
        uidView = findViewById(R.id.tv_uid);
        avatarView = findViewById(R.id.iv_avatar);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_user_card : R.layout.ease_row_received_user_card, this);
    }

    @Override
    public void onSetUpView() {
        // The cast requires an EMCustomMessageBody; a message with another body type throws
        // ClassCastException.
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();

        // A missing key gives null from the map, and TextView.setText(null) shows empty text
        // rather than failing.
        Map<String, String> params = body.getParams();

        String uid = params.get("uid");
        uidView.setText(uid);

        String nickname = params.get("nickname");
        nicknameView.setText(nickname);

        String avatar = params.get("avatar");
        // Glide loads the avatar asynchronously, tied to the row's context, and places it into
        // avatarView.
        Glide.with(getContext()).load(avatar).into(avatarView);
    }
}
