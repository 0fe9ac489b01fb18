/*
 * Renders a video-call record as a chat row. showSenderType chooses the sent or received layout,
 * and the text message body is shown unchanged.
 */
package com.lorrirel.balabala.mychat.section.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.lorrirel.balabala.R;

public class ChatRowVideoCall extends EaseChatRow {

    public TextView callTextView;

    public ChatRowVideoCall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onFindViewById() {
        callTextView = findViewById(R.id.content);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_video_call : R.layout.ease_row_received_video_call, this);
    }

    @Override
    public void onSetUpView() {
        // The body must be a text body; any other type makes this cast throw ClassCastException.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        callTextView.setText(body.getMessage());
    }
}
