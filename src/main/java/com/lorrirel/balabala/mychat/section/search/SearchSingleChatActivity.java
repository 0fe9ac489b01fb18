/*
 * On each tap of the search button, searches one conversation's text messages for a keyword and
 * lists the hits with their times. Tapping a hit opens ChatHistoryActivity at that message's id.
 * The conversation is looked up in the IM client by the toUserId extra that actionStart puts in
 * the intent.
 */
package com.lorrirel.balabala.mychat.section.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.mychat.section.chat.activity.ChatHistoryActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Searches the text messages of one chat; a result opens the chat at that message. */
public class SearchSingleChatActivity extends AppCompatActivity {
    public static void actionStart(Activity activity, String toUserId) {
        activity.startActivity(new Intent(activity, SearchSingleChatActivity.class).putExtra("toUserId", toUserId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        String toUserId = getIntent().getStringExtra("toUserId");
        EditText edit = findViewById(R.id.search_edit);
        RecyclerView list = findViewById(R.id.recycler_view);
        BaseQuickAdapter<EMMessage, BaseViewHolder> adapter = new BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_chat_user, null) {
            @Override
            protected void convert(BaseViewHolder helper, EMMessage item) {
                helper.setText(R.id.tv_name, ((EMTextMessageBody) item.getBody()).getMessage())
                        .setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext, new Date(item.getMsgTime()))).setGone(R.id.iv_avatar, false);
            }
        };
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The tapped hit's message id is passed so the history page can locate that message.
        adapter.setOnItemClickListener((a, v, i) -> ChatHistoryActivity.startHistory(this, toUserId, 1, adapter.getItem(i).getMsgId()));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.search_button).setOnClickListener(v -> {
            String key = edit.getText().toString().trim();
            EMConversation c = EMClient.getInstance().chatManager().getConversation(toUserId);
            List<EMMessage> found = new ArrayList<>();
            // A missing conversation or an empty trimmed key yields an empty list, which clears
            // the earlier results.
            if (c != null && !key.isEmpty()) {
                List<EMMessage> loaded = c.getAllMessages();
                // Messages still only in the local database are loaded first, so the search covers
                // the whole history. Example: 50 stored and 20 in memory gives rest 30, loaded
                // from the first in-memory message's id (null when memory holds none).
                int rest = c.getAllMsgCount() - loaded.size();
                if (rest > 0) c.loadMoreMsgFromDB(loaded.isEmpty() ? null : loaded.get(0).getMsgId(), rest);
                // Matching is a case-sensitive substring test; inserting each hit at index 0 lists
                // the hits in the reverse of the conversation's order.
                for (EMMessage m : c.getAllMessages())
                    if (m.getBody() instanceof EMTextMessageBody && ((EMTextMessageBody) m.getBody()).getMessage().contains(key)) found.add(0, m);
            }
            adapter.setNewData(found);
        });
    }
}
