/*
 * Replaces a recalled message with a notice saying who recalled it. The notice depends on the
 * message direction and on whether the "message_recaller" attribute is empty or equals the sender.
 */
package com.lorrirel.balabala.mychat.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.lorrirel.balabala.R;

public class ChatRowRecall extends EaseChatRow {

    public TextView recallTextView;

    public ChatRowRecall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(R.layout.chat_row_recall, this);
    }

    @Override
    public void onFindViewById() {
        recallTextView = findViewById(R.id.tv_recall_text);
    }

    @Override
    public void onSetUpView() {
        String recaller = message.getStringAttribute("message_recaller", "");
        String from = message.getFrom();
        String recallText;
        // There are three outcomes. A sent message with no recaller, or with a recaller equal to
        // the sender, gets the self text. Any message whose recaller is set and differs from the
        // sender gets the "another" text. Everything left, meaning a received message with no
        // recaller or a recaller equal to the sender, gets the "by user" text. The !isEmpty check
        // inside the parentheses adds nothing to the equals test, because TextUtils.equals already
        // compares both strings.
        if (message.direct() == EMMessage.Direct.SEND && (TextUtils.isEmpty(recaller) || (!TextUtils.isEmpty(recaller) && TextUtils.equals(recaller, from)))) {
            recallText = String.format(context.getString(R.string.msg_recall_by_self));
        } else if (!TextUtils.isEmpty(recaller) && !TextUtils.equals(recaller, from)) {
            // The recaller is inserted as stored in the attribute, while the sender is looked up
            // to get its nickname.
            recallText = String.format(context.getString(com.hyphenate.easeui.R.string.msg_recall_by_another), recaller, EaseUserUtils.getUserInfo(from).getNickname());
        } else {
            recallText = String.format(context.getString(com.hyphenate.easeui.R.string.msg_recall_by_user), EaseUserUtils.getUserInfo(from).getNickname());
        }
        recallTextView.setText(recallText);
    }
}
