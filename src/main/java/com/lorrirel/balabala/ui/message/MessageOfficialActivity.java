/*
 * Shows the local "official" chat conversation as a list of text messages, newest first, under its
 * own title. loadConversation runs on start and on each "message_change" LiveDataBus event flagged
 * as a message change. Each run marks the conversation read, posts the combined unread count on
 * "messages_all_read", then reloads up to pageSize messages into the adapter. The observer is
 * bound to this activity and dropped in onDestroy.
 */
package com.lorrirel.balabala.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.lorronor.api_utils.R;
import com.lorrirel.balabala.base.BaseActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import unnamed.FastClickUtil;
import unnamed.LiveDataBus;
import unnamed.RecyclerImageTextBinding;
import unnamed.TextMessageAdapter;
import unnamed.UnreadCount;
import unnamed.UnreadManager;

public class MessageOfficialActivity extends BaseActivity implements View.OnClickListener {

    public RecyclerImageTextBinding binding;
    public TextMessageAdapter adapter;
    /**
     * Upper bound on the messages read from the local store per reload.
     */
    public int pageSize = 50;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageOfficialActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        LiveDataBus.getInstance().with("message_change", EaseEvent.class).observe(this, event -> onMessageChange(event));
        loadConversation();
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_messagesystem);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // Only imageView gets the listener, so onClick finishes the activity only when that view's
        // id is back_button.
        binding.imageView.setOnClickListener(this);
        // The title is set in code because activity_messagesystem also serves the system-messages
        // screen with a different title.
        TextView text = findViewById(R.id.tv_title);
        text.setText("官方消息");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new TextMessageAdapter(null);
        View empty = View.inflate(mContext, R.layout.view_empty, null);
        adapter.setEmptyView(empty);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case com.lorronor.api_utils.R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveDataBus.getInstance().with("message_change").removeObservers(this);
    }

    public final void loadConversation() {
        try {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation("official");
            // Read before markAllMessagesAsRead so the total covers the messages about to be
            // cleared. With 4 unread and a stored 1 it posts "5", and a null record adds 0.
            int unreadCount = conversation.getUnreadMsgCount();
            UnreadCount bean = UnreadManager.getInstance(this).getUnreadCount();
            unreadCount = unreadCount + (bean != null ? bean.getCount() : 0);
            String number = String.valueOf(unreadCount);
            conversation.markAllMessagesAsRead();
            LiveDataBus.getInstance().with("messages_all_read").postValue(number);
            List list = conversation.loadMoreMsgFromDB(null, pageSize);
            if (!list.isEmpty()) {
                // Larger timestamps sort first, so the newest message sits at the top. Equal times
                // compare as 0.
                Collections.sort(list, new Comparator<EMMessage>() {
                    @Override
                    public int compare(EMMessage message, EMMessage other) {
                        if (other.getMsgTime() > message.getMsgTime()) {
                            return 1;
                        } else if (other.getMsgTime() == message.getMsgTime()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
            }
            adapter.setNewData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMessageChange(EaseEvent event) {
        if (event == null) {
            return;
        }
        // Events not flagged as message changes leave the list as it is.
        if (event.isMessageChange()) {
            loadConversation();
        }
    }

}
