/*
 * Shows the chat conversation list and keeps it current. initView sets the empty view, wires view
 * models and bus observers through initViewModel, sets the presenter and loads data, and makes a
 * tapped row open its chat. View-model results go to the hosting BaseActivity along with one of
 * three callbacks, which set or reload the list. Bus events and Boolean reload requests call
 * loadDefaultData directly. initData reads conversationViewModel, which only initViewModel
 * assigns.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.presenter.EaseHelloConversationPresenterImpl;
import com.lorrirel.balabala.mychat.section.base.BaseActivity;
import com.lorrirel.balabala.mychat.section.chat.activity.ChatActivity;
import com.lorrirel.balabala.rewrite.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends EaseConversationListFragment {
    public ConversationViewModel conversationViewModel;
    public List<EaseConversationInfo> conversationInfos = new ArrayList<>();

    @Override
    public void initData() {
        // A logged-in account with no stored conversations shows the view model's empty state
        // instead of running the base loading.
        if(AccountManager.getInstance().isLoggedIn() && EMClient.getInstance().chatManager().getAllConversations().isEmpty()) {
            conversationViewModel.showEmpty();
        }else {
            super.initData();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registers the placeholder layout for an empty list before the first load below.
        conversationListLayout.getListAdapter().setEmptyView(R.layout.part_empty_conversation);
        initViewModel();
        conversationListLayout.setPresenter(new EaseHelloConversationPresenterImpl());
        // A load failure is only printed, so the screen still opens.
        try {
            conversationListLayout.loadDefaultData();
        }catch (Exception e){
            e.printStackTrace();
        }

        conversationListLayout.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EaseConversationInfo info = conversationListLayout.getListAdapter().getItem(position);
                // Only rows backed by an EMConversation open a chat, keyed by its conversation id;
                // a tap on any other row type is ignored.
                if(info.getInfo() instanceof EMConversation) {
                    EMConversation conversation = (EMConversation) info.getInfo();
                    ChatActivity.startChat(mContext, conversation.conversationId(), 1);
                }
            }
        });
    }

    public final void initViewModel() {
        // This view model is scoped to the fragment. Its three streams are observed with the view
        // lifecycle owner, so the observers stop when the fragment's view is destroyed.
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        conversationViewModel.refreshData().observe(getViewLifecycleOwner(), result -> { observeRefresh(result); });
        conversationViewModel.notifyData().observe(getViewLifecycleOwner(), result -> { observeNotify(result); });
        conversationViewModel.conversationListData().observe(getViewLifecycleOwner(), result -> { observeConversationList(result); });

        LiveDataBus.get().with("message_change").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                if(!TextUtils.isEmpty(s.toString())) {}
            }
        });

        //会话列表界面刷新消息通知
        MessageViewModel conversationViewModel1 = new ViewModelProvider(this).get(MessageViewModel.class);
        LiveDataBus messageChange = conversationViewModel1.getMessageChange();
        // Every EaseEvent key below goes to handleEvent, which decides whether the event warrants
        // a reload.
        messageChange.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), (Observer<EaseEvent>) this::handleEvent);
        messageChange.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), (Observer<EaseEvent>) this::handleEvent);
        messageChange.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), (Observer<EaseEvent>) this::handleEvent);
        messageChange.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), (Observer<EaseEvent>) this::handleEvent);
        messageChange.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), (Observer<EaseEvent>) this::handleEvent);
        messageChange.with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), (Observer<EaseEvent>) this::handleEvent);
        messageChange.with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), (Observer<EaseEvent>) this::handleEvent);
        messageChange.with("contact_add", EaseEvent.class).observe(getViewLifecycleOwner(), (Observer<EaseEvent>) this::handleEvent);
        messageChange.with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(), (Observer<EaseEvent>) this::handleEvent);
        //call
        messageChange.with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), (Observer<Boolean>) this::onReloadRequested);
        messageChange.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), (Observer<Boolean>) this::onReloadRequested);
        // Obtained from the activity, so this instance is shared with anything else in the same
        // activity that asks for it; it is marked active on each initViewModel call.
        SessionViewModel sessionViewModel = new ViewModelProvider(getActivity()).get(SessionViewModel.class);
        sessionViewModel.setActive(true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int menuPosition) {
        // The menu position indexes the layout's items. Only EMConversation entries get the custom
        // actions, and every other case falls through to the base handler.
        EaseConversationInfo conversation = conversationListLayout.getItem(menuPosition);
        if(conversation.getInfo() instanceof EMConversation) {
            int id = item.getItemId();
            if (id == R.id.action_conversation_top) {
                conversationListLayout.makeConversationTop(menuPosition, conversation);
                return true;
            } else if (id == R.id.action_conversation_cancel_top) {
                conversationListLayout.cancelConversationTop(menuPosition, conversation);
                return true;
            } else if (id == R.id.action_conversation_report) {
                // The report action is consumed with no further work, so the base handler never
                // sees it.
                return true;
            }
        }
        return super.onMenuItemClick(item, menuPosition);
    }

    /**
     * Event handling
     *
     * @param event
     */
    public final void handleEvent(EaseEvent event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }
        // Reloads only for a message, notify, contact or group change, a group or chat-room leave,
        // or an event of type CHAT_ROOM. Any other event leaves the list unchanged.
        if (event.isMessageChange() || event.isNotifyChange() || event.isGroupLeave() || event.isChatRoomLeave() ||
                event.isContactChange() || event.type == EaseEvent.TYPE.CHAT_ROOM
                || event.isGroupChange()) {
            conversationListLayout.loadDefaultData();
        }
    }

    /**
     * Passes the result to the hosting BaseActivity for handling.
     * @param result
     * @param callback
     * @param <T>
     */
    public <T> void observeWithActivity(ResultData<T> result, ObserverCallback<T> callback) {
        // When the context is not a BaseActivity the result is dropped and the callback never
        // runs.
        if (mContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            baseActivity.handleResource(result, callback);
        }
    }

    /**
     * Each result gets a new callback bound to this fragment.
     */
    private void observeRefresh(ResultData result) {
        observeWithActivity(result, new MessageChangeCallback(this));
    }

    private void observeNotify(ResultData result) {
        observeWithActivity(result, new ChangeNotifyCallback(this));
    }

    /**
     * This is the only one of the three callbacks created with isShowLoading set to true.
     */
    private void observeConversationList(ResultData result) {
        observeWithActivity(result, new ConversationListCallback(this, true));
    }

    public final void onReloadRequested(Boolean value) {
        // Null and false are both ignored, and only true reloads the list.
        if (value == null) {
            return;
        }
        if (value) {
            conversationListLayout.loadDefaultData();
        }
    }

}
