/*
 * Opens a one-to-one chat or a chat room. startChat checks the target and launches the activity;
 * initIntent reads conversationId, chatType and history_msg_id; and initView picks the fragment by
 * chatType and puts it in fl_fragment. A new intent repeats the parsing and the fragment
 * replacement in the same activity. While a call is active, initIntent finishes the activity
 * instead.
 */
package com.lorrirel.balabala.mychat.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.easeui.easecallkit.EaseCallKit;
import com.hyphenate.easeui.easecallkit.utils.EaseCallState;
import com.lorronor.api_utils.R;
import com.lorrirel.balabala.mychat.section.base.BaseInitActivity;

import unnamed.AccountManager;
import unnamed.ChatRoomFragment;
import unnamed.SingleChatFragment;
import unnamed.ViewHelper;

public class ChatActivity extends BaseInitActivity {

    public String conversationId;
    public int chatType;

    public String historyMsgId;

    public static void startChat(Context context, String conversationId, int chatType) {
        // An empty id or a chatType of 0 launches nothing.
        if (TextUtils.isEmpty(conversationId) || chatType == 0) {
            return;
        }
        // A chat with yourself is refused: a conversationId equal to the userId stored in the
        // balabala preferences returns early.
        String selfId = SPUtils.getInstance("balabala").getString("userId");
        if (conversationId.equals(selfId)) {
            return;
        }
        // Only these two extras are set, so a chat opened here has a null historyMsgId.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }


    @Override
    public void initData(){
        super.initData();
    }
    @Override
    public void initIntent(Intent intent){
        super.initIntent(intent);
        // Finishing returns before the fields are read. On first creation they stay at their
        // defaults, and chatType 0 makes initView add no fragment.
        if (EaseCallKit.getInstance().getCallState() != EaseCallState.CALL_IDLE){
            finish();
            return;
        }
        conversationId = intent.getStringExtra("conversationId");
        // A missing chatType defaults to 1, which initView treats as a single chat.
        chatType = intent.getIntExtra("chatType", 1);
        historyMsgId = intent.getStringExtra("history_msg_id");
    }
    @Override
    public void initListener(){
        super.initListener();
    }
    @Override
    public void initView(Bundle savedInstanceState){
        super.initView(savedInstanceState);
        ViewHelper.adjustView(findViewById(android.R.id.content));
        // Only 1 (single chat) and 3 (chat room) are handled; any other value leaves fl_fragment
        // empty.
        if(chatType == 1){
            showChatFragment();
        }else if(chatType == 3){
            showChatRoomFragment();
        }
    }

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        if(intent != null){
            // Parses the new intent into the fields, then replaces the fragment so that it
            // receives the new conversation.
            initIntent(intent);
            if(chatType == 1){
                showChatFragment();
            }else if(chatType == 3){
                showChatRoomFragment();
            }
            initData();
        }
    }

    @Override
    public int getLayoutId() {
        // getLayoutId is called more than once during creation, so the transparent status bar is
        // applied on every call.
        BarUtils.transparentStatusBar(getWindow());
        return R.layout.activity_chat;
    }
    /**
     * Both fragment methods pass the same arguments, including the roaming setting from
     * AccountManager, and differ only in fragment class and tag. replace removes whatever fragment
     * is already in fl_fragment.
     */
    public final void showChatFragment() {
        Fragment chatFragment = new SingleChatFragment();
        Bundle args = new Bundle();
        args.putString("conversationId", conversationId);
        args.putInt("chatType", chatType);
        args.putString("history_msg_id", historyMsgId);
        args.putBoolean("isRoaming", AccountManager.getInstance().getModel().isMsgRoaming());
        chatFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, chatFragment, "chat").commit();
    }
    public final void showChatRoomFragment(){
        Fragment chatFragment = new ChatRoomFragment();
        Bundle args = new Bundle();
        args.putString("conversationId", conversationId);
        args.putInt("chatType", chatType);
        args.putString("history_msg_id", historyMsgId);
        args.putBoolean("isRoaming", AccountManager.getInstance().getModel().isMsgRoaming());
        chatFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, chatFragment, "chat_room").commit();
    }
    @Override
    public void bindView(View view){

    }
}
