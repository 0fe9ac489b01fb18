/*
 * Settings screen for a one-to-one chat, opened through actionStart with the other user's id.
 * initIntent reads that id, and initData uses it to open the local conversation and subscribe to
 * view-model results; initData relies on the id already being read. Each result goes through
 * handleResource to a small static observer that holds the activity and updates a switch, shows a
 * toast or closes the screen. Clicks route to search, the user's space, reporting, clearing the
 * chat, or blocking or deleting the contact. Switch changes either mark the conversation's
 * extension field or pass the block state to the chat view model.
 */
package com.lorrirel.balabala.mychat.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.lxj.xpopup.XPopup;
import com.lorrirel.balabala.bean.AllDynamicBean;
import com.lorrirel.balabala.core.dialog.AlertDialog;
import com.lorrirel.balabala.mychat.common.widget.ArrowItemView;
import com.lorrirel.balabala.mychat.common.widget.SwitchItemView;
import com.lorrirel.balabala.mychat.section.base.BaseInitActivity;
import com.lorrirel.balabala.mychat.section.search.SearchSingleChatActivity;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;
import com.lorrirel.balabala.ui.square.activity.ReportActivity;

import java.util.List;

import unnamed.BaseDialog;
import unnamed.BlockViewModel;
import unnamed.ChatRoomSearchViewModel;
import unnamed.ConfirmDialog;
import unnamed.ContactViewModel;
import unnamed.ObserverCallback;
import unnamed.ResultData;
import unnamed.LiveDataBus;

public class SingleChatSetActivity extends BaseInitActivity implements View.OnClickListener,
        SwitchItemView.OnCheckedChangeListener {

    /**
     * Bound in initView; their listeners are attached in initListener, except reportLayout, which
     * initView wires itself.
     */
    public ArrowItemView searchItem;
    public TextView clearChatView;
    public SwitchItemView messageSwitch, blockSwitch, reportSwitch;
    public RelativeLayout mySpaceLayout, clearChatLayout, reportLayout;

    public AllDynamicBean.RowsDTO userInfo = new AllDynamicBean.RowsDTO();
    /**
     * The other user's id, taken from the "userId" extra; it is the conversation id and the target
     * of every action on this screen.
     */
    public String toUserId;
    /**
     * Local conversation whose extension field stores the message switch state between visits.
     */
    public EMConversation conversation;

    public ChatRoomSearchViewModel chatSetViewModel;
    public BlockViewModel blacklistViewModel;
    public ContactViewModel friendViewModel;

    /**
     * Puts the target id under the "userId" key, the same key initIntent reads back.
     */
    public static void actionStart(Context mContext, String toUserId) {
        Intent toAlbumIntent = new Intent(mContext, SingleChatSetActivity.class);
        toAlbumIntent.putExtra("userId", toUserId);
        mContext.startActivity(toAlbumIntent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.app_color));
        searchItem = findViewById(R.id.layout_search);
        clearChatView = findViewById(R.id.tv_clear_chat);
        messageSwitch = findViewById(R.id.sib_message);
        blockSwitch = findViewById(R.id.sib_block);
        mySpaceLayout = findViewById(R.id.layout_my_space);
        clearChatLayout = findViewById(R.id.layout_clear_chat);
        reportSwitch = findViewById(R.id.layout_report_delete);
        reportLayout = findViewById(R.id.layout_report);
        reportLayout.setOnClickListener(this);
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        // getStringExtra yields null when the extra is absent, and that null would then reach the
        // conversation lookup in initData.
        toUserId = getIntent().getStringExtra("userId");
    }

    @Override
    public void initData() {
        super.initData();
        // 本地会话
        conversation = EMClient.getInstance().chatManager().getConversation(toUserId, EaseCommonUtils.getConversationType(1), true);
        // 扩展字段非空即视为开启
        boolean status = !TextUtils.isEmpty(conversation.getExtField());
        // A non-empty extension field such as a stored timestamp turns the switch on, and ""
        // leaves it off, matching what onCheckedChanged writes.
        messageSwitch.getSwitch().setChecked(status);
        chatSetViewModel = new ViewModelProvider(this).get(ChatRoomSearchViewModel.class);
        chatSetViewModel.deleteConversationObservable().observe(this, this::onDeleteResult);
        chatSetViewModel.blacklistObservable().observe(this, this::onBlacklistResult);
        chatSetViewModel.remarkObservable().observe(this, this::onRemarkResult);
        // Triggers blacklistObservable, whose result BlacklistObserver uses to set blockSwitch to
        // match the server list.
        chatSetViewModel.loadBlacklist();

        friendViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        friendViewModel.deleteObservable().observe(this, this::onContactRemoveResult);
        // Scoped to the base class's activity field rather than this; a successful block reaches
        // BlockResultObserver.
        blacklistViewModel = new ViewModelProvider(activity).get(BlockViewModel.class);
        blacklistViewModel.blockObservable().observe(activity, this::onBlockResult);
    }

    private void onDeleteResult(ResultData<Boolean> deleteResult) {
        // On success ConversationDeleteObserver announces the deletion and closes this screen.
        handleResource(deleteResult,
                new ConversationDeleteObserver(this));
    }

    private void onBlacklistResult(ResultData<List<String>> blacklistResult) {
        handleResource(blacklistResult,
                new BlacklistObserver(this));
    }

    private void onRemarkResult(ResultData<Boolean> remarkResult) {
        // Remark results are observed, but EmptyObserver discards both success and error.
        handleResource(remarkResult, new EmptyObserver(this));
    }

    /**********************
     *   删除联系人    *
     **************************/
    private void onContactRemoveResult(ResultData<Boolean> removeResult) {
        // On success ContactChangeObserver broadcasts the contact change and closes the screen.
        handleResource(removeResult,
                new ContactChangeObserver(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.demo_activity_chat_single_set;
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_back).setOnClickListener(this);
        searchItem.setOnClickListener(this);
        clearChatView.setOnClickListener(this);
        messageSwitch.setOnCheckedChangeListener(this);
        blockSwitch.setOnCheckedChangeListener(this);
        mySpaceLayout.setOnClickListener(this);
        clearChatLayout.setOnClickListener(this);
        reportSwitch.setOnClickListener(this);
    }

    @Override
    public void bindView(View v) {

    }

    @Override
    public void onClick(View v) {
        // Every clickable view, including the back icon and the report row, lands here and is told
        // apart by its view id.
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.layout_my_space) {
            MySpaceActivity.newInstance(activity, toUserId);
        } else if (id == R.id.layout_search) {
            // search chat content
            SearchSingleChatActivity.actionStart(activity, toUserId);
        } else if (id == R.id.layout_clear_chat || id == R.id.tv_clear_chat) {
            // The clear-chat row and its text label open the same dialog.
            showClearChatDialog();
        } else if (id == R.id.layout_report_delete) {
            // With its switch on the row blocks the chat's user. Otherwise the delete-contact
            // confirmation is shown instead.
            if (reportSwitch.getSwitch().isChecked()) {
                blacklistViewModel.blockUser(toUserId, getResources().getString(R.string.block_friend_toast));
            } else {
                showDeleteContactDialog();
            }
        } else if (id == R.id.layout_report) {
            ReportActivity.launch(this, toUserId, "", 6);
        }
    }

    public final void showDeleteContactDialog() {
        // Deletion runs only when the user confirms; the outcome comes back through
        // deleteObservable to onContactRemoveResult.
        new ConfirmDialog.Builder(activity)
                .setTitle(R.string.delete_hint)
                .setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        friendViewModel.deleteContact(toUserId);
                    }
                })
                .showCancelButton(true)
                .show();
    }

    /**
     * 删除并退出当前聊天界面
     */
    private void deleteConversation(View view) {
        // The view model's deletion drives the UI, because its success finishes the screen, while
        // the server-side call runs in parallel with a callback that ignores its outcome.
        chatSetViewModel.deleteConversation(toUserId);
        EMClient.getInstance().chatManager().deleteConversationFromServer(toUserId, EMConversation.EMConversationType.Chat, true, new DeleteConversationCallback(this));
    }

    public final void showClearChatDialog() {
        // The dialog's confirm action is the lambda that runs deleteConversation; cancelling
        // leaves the chat untouched.
        new XPopup.Builder(activity)
                .asCustom(new AlertDialog(
                        activity,
                        R.string.delete_may_sb_chat_hint,
                        0,
                        v -> deleteConversation(v)
                )).show();
    }

    @Override
    public void onCheckedChanged(SwitchItemView itemView, boolean isChecked) {
        int viewId = itemView.getId();
        if (viewId == R.id.sib_message) {
            // Turning the switch on stores the current time in milliseconds as a string, for
            // example "1700000000000", and turning it off stores "". The event on "message_change"
            // lets other observers of the bus refresh their message state.
            conversation.setExtField(isChecked ? System.currentTimeMillis() + "" : "");
            LiveDataBus.get()
                    .with("message_change")
                    .postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        } else if (viewId == R.id.sib_block) {
            // The block state is forwarded as-is; the view model decides what to do with it.
            chatSetViewModel.searchChatRoom(toUserId, isChecked);
        }
    }

    /**
     * Static nested observers hold an explicit owner reference instead of capturing the activity
     * implicitly.
     */
    private static class ContactChangeObserver extends ObserverCallback<Boolean> {

        private final SingleChatSetActivity owner;

        public ContactChangeObserver(SingleChatSetActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(@Nullable Boolean result) {
            // Posts before finishing so that contact lists watching "contact_change" update as
            // this screen closes.
            LiveDataBus.get()
                    .with("contact_change")
                    .postValue(EaseEvent.create("contact_change", EaseEvent.TYPE.CONTACT));
            owner.finish();
        }
    }

    private static class ConversationDeleteObserver extends ObserverCallback<Boolean> {
        private final SingleChatSetActivity owner;
        public ConversationDeleteObserver(SingleChatSetActivity owner) {
            this.owner = owner;
        }
        @Override
        public void onSuccess(@Nullable Boolean result) {
            // Posted on the "conversation_delete" channel, with an event named "contact_decline"
            // of type MESSAGE.
            LiveDataBus.get()
                    .with("conversation_delete")
                    .postValue(new EaseEvent("contact_decline", EaseEvent.TYPE.MESSAGE));
            owner.finish();
        }
    }

    /**
     * Both outcomes of the server deletion are ignored, so server failures are not shown to the
     * user.
     */
    private static class DeleteConversationCallback implements EMCallBack {
        private final SingleChatSetActivity owner;

        public DeleteConversationCallback(SingleChatSetActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(int code, String error) {

        }
    }

    private static class BlacklistObserver extends ObserverCallback<List<String>> {
        private final SingleChatSetActivity owner;
        public BlacklistObserver(SingleChatSetActivity owner) {
            this.owner = owner;
        }
        @Override
        public void onSuccess(@Nullable List<String> blacklist) {
            // For example, with the list ["a", "b"] and toUserId "b" the block switch is set on;
            // with ["a"] it is set off.
            if (blacklist.contains(owner.toUserId)){
                //黑名单
                owner.blockSwitch.getSwitch().setChecked(true);
            } else {
                owner.blockSwitch.getSwitch().setChecked(false);
            }
        }
    }

    /**
     * Swallows both outcomes, so a failed remark update produces no toast or error state here.
     */
    private static class EmptyObserver extends ObserverCallback<Boolean> {
        private final SingleChatSetActivity owner;
        public EmptyObserver(SingleChatSetActivity owner) {
            this.owner = owner;
        }
        @Override
        public void onError(int errorCode, @Nullable String error) {
        }
        @Override
        public void onSuccess(@Nullable Boolean result) {
        }
    }

    private void onBlockResult(ResultData<Boolean> resultData) {
        // Receives the result of blockUser started from the report/delete row in onClick.
        handleResource(resultData,
                new BlockResultObserver(this));
    }

    private static class BlockResultObserver extends ObserverCallback<Boolean> {
        private final SingleChatSetActivity owner;
        public BlockResultObserver(SingleChatSetActivity owner) {
            this.owner = owner;
        }
        @Override
        public void onSuccess(@Nullable Boolean result) {
            // Only a true result acts: it shows the already-blocked hint and disables the row so
            // the block cannot be sent again from this screen.
            if (result) {
                owner.showToast(owner.getResources()
                        .getString(R.string.we_are_already_block_hint));
                owner.reportSwitch.setEnabled(false);
            }
        }
    }
}
