/*
 * Renders a conference-invite text message as a chat row. showSenderType chooses between the sent
 * and received layouts. The text is shown with a line break inserted after its first hyphen.
 */
package com.lorrirel.balabala.mychat.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.lorrirel.balabala.R;

public class ChatRowConferenceInvite extends EaseChatRow {

    public TextView contentView;

    public ChatRowConferenceInvite(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.chat_row_sent_conference_invite : R.layout.chat_row_received_conference_invite, this);
    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.content);
    }

    @Override
    public void onSetUpView() {
        // The cast requires a text message body; any other body type throws ClassCastException
        // here.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        String msg = body.getMessage();
        String content;
        if (!TextUtils.isEmpty(msg) && msg.contains("-")) {
            // Only the first hyphen splits the text, and that hyphen stays at the end of the first
            // line: "abc-def-ghi" becomes "abc-" followed by a newline and "def-ghi". Empty text
            // or text without a hyphen is shown unchanged.
            content = msg.substring(0, msg.indexOf("-") + 1) + "\n" + msg.substring(msg.indexOf("-") + 1);
        } else {
            content = msg;
        }
        contentView.setText(content);
    }
}
