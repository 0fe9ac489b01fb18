/*
 * Reuses ChatActivity for a history view. startHistory adds history_msg_id to the usual extras,
 * and ChatActivity passes it into the chat fragment's arguments. Unlike startChat, it does no
 * checks on the id or the chatType.
 */
package com.lorrirel.balabala.mychat.section.chat.activity;

import android.content.Context;
import android.content.Intent;

public class ChatHistoryActivity extends ChatActivity {


    public static void startHistory(Context context, String conversationId, int chatType, String historyMsgId) {
        Intent intent = new Intent(context, ChatHistoryActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("history_msg_id", historyMsgId);
        context.startActivity(intent);
    }


}
