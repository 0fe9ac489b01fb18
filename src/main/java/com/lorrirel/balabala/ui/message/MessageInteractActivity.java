/*
 * Shows the messages of the chat SDK's local "interaction" conversation, newest first, and opens a
 * user's space when a message is tapped. loadConversation runs on start and again whenever the
 * "message_change" LiveDataBus channel carries an event flagged as a message change. Each run
 * marks the conversation read and posts the combined unread count on "messages_all_read" before it
 * reloads the list. The observer is tied to this activity and removed in onDestroy.
 */
package com.lorrirel.balabala.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseEvent;
import com.lorronor.api_utils.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ConversationAdapter;
import unnamed.FastClickUtil;
import unnamed.LiveDataBus;
import unnamed.MessageInteractBinding;
import unnamed.UnreadCount;
import unnamed.UnreadManager;
import unnamed.UserInfo;

public class MessageInteractActivity extends BaseActivity implements View.OnClickListener {

    public MessageInteractBinding binding;
    public ConversationAdapter adapter;
    /**
     * Largest number of messages read from the local database on each reload.
     */
    public int pageSize = 50;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageInteractActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        LiveDataBus.getInstance().with("message_change", EaseEvent.class).observe(this, event -> onMessageChange(event));
        loadConversation();
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_messageinteract);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        // Starts with no data, so the empty view shows until loadConversation supplies messages.
        adapter = new ConversationAdapter(null);
        View empty = View.inflate(mContext, R.layout.view_empty, null);
        adapter.setEmptyView(empty);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> openUserSpace(adapter, view, position));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveDataBus.getInstance().with("message_change").removeObservers(this);
    }

    private void openUserSpace(BaseQuickAdapter adapter, View view, int position) {
        // Assumes each message has a text body that holds UserInfo JSON. Another body type makes
        // the cast throw, and the parsed user_id chooses which space to open.
        EMMessage item = (EMMessage) adapter.getItem(position);
        EMMessageBody body = item.getBody();
        EMTextMessageBody emTextMessageBody = (EMTextMessageBody) body;
        UserInfo userInfo = JSON.parseObject(emTextMessageBody.getMessage(), UserInfo.class);
        MySpaceActivity.newInstance(mContext, userInfo.getUser_id());
    }

    public final void loadConversation() {
        try {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation("interaction");
            // Read before markAllMessagesAsRead, so the count still includes the messages about to
            // be cleared.
            int unreadCount = conversation.getUnreadMsgCount();
            UnreadCount bean = UnreadManager.getInstance(this).getUnreadCount();
            // Adds the separately stored count and treats a missing record as zero, so 3 unread
            // plus a stored 2 posts "5".
            unreadCount = unreadCount + (bean != null ? bean.getCount() : 0);
            String number = String.valueOf(unreadCount);
            conversation.markAllMessagesAsRead();
            LiveDataBus.getInstance().with("messages_all_read").postValue(number);
            // A null start id loads up to pageSize messages from the local database.
            List list = conversation.loadMoreMsgFromDB(null, pageSize);
            if (!list.isEmpty()) {
                // Sorts newest first: comparing times 100 and 200 returns 1, which puts the
                // message at 200 ahead.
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
            // An exception is only printed. Steps already done, such as marking messages read or
            // posting the count, stay done, and the adapter keeps its previous data.
            e.printStackTrace();
        }
    }

    private void onMessageChange(EaseEvent event) {
        if (event == null) {
            return;
        }
        // Other events on the channel are ignored and do not reload.
        if (event.isMessageChange()) {
            loadConversation();
        }
    }

}
