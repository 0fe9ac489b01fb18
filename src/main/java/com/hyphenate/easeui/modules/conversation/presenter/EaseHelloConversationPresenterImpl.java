/*
 * Conversation-list presenter built on the chat SDK. loadData wraps each SDK conversation that has
 * messages into an info object with a top flag and a timestamp, skipping em_system when system
 * messages are hidden. sortData splits those objects into a pinned group and the rest and orders
 * each group newest first. The pin, unpin, delete and mark-read actions update the SDK
 * conversation and the info object, then ask the view to refresh. Pinning is stored in the
 * conversation's ext field as the pin time in milliseconds, which loadData reads back to restore
 * the top flag.
 */
package com.hyphenate.easeui.modules.conversation.presenter;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class EaseHelloConversationPresenterImpl extends EaseConversationPresenter{
    @Override
    public void makeConversationTop(int position, EaseConversationInfo conversationInfo) {
        // Only SDK conversations are pinned; other payloads skip the update but still trigger the
        // refresh below.
        if(conversationInfo.getInfo() instanceof EMConversation) {
            // The same millisecond value goes into the ext field and the sort timestamp, e.g.
            // pinning at 5000 when the last message was at 3000 makes the item sort by 5000.
            long timeScamp = System.currentTimeMillis();
            ((EMConversation) conversationInfo.getInfo()).setExtField(timeScamp + "");
            conversationInfo.setTop(true);
            conversationInfo.setTimestamp(timeScamp);
        }
        if(!isDestroy()) mView.refreshList();
    }

    @Override
    public void cancelConversationTop(int position, EaseConversationInfo conversationInfo) {
        if(conversationInfo.getInfo() instanceof EMConversation) {
            ((EMConversation) conversationInfo.getInfo()).setExtField("");
            conversationInfo.setTop(false);
            conversationInfo.setTimestamp(((EMConversation) conversationInfo.getInfo()).getLastMessage().getMsgTime());
        }
        if(!isDestroy()) mView.refreshList();
    }

    /**
     * 删除会话
     * @param position
     * @param conversationInfo
     */
    @Override
    public void deleteConversation(int position, EaseConversationInfo conversationInfo) {
        if(conversationInfo.getInfo() instanceof EMConversation) {
            // The second argument asks the SDK to delete stored messages as well, for every
            // conversation except em_system.
            boolean isSuccess = EMClient.getInstance().chatManager().deleteConversation(((EMConversation) conversationInfo.getInfo()).conversationId(),
                    !TextUtils.equals(((EMConversation) conversationInfo.getInfo()).conversationId(), "em_system"));
            if(!isDestroy()) {
                if(isSuccess) {
                    mView.deleteItem(position);

                    // Cached translation results are removed only after a successful delete, and
                    // only while the presenter is not destroyed.
                    EMClient.getInstance().translationManager()
                            .removeResultsByConversationId(((EMConversation) conversationInfo.getInfo()).conversationId());
                } else {
                    // Failure is reported with an empty message string, so the view gets no
                    // reason.
                    mView.deleteItemFail(position, "");
                }
            }
        }
    }

    @Override
    public void makeConversionRead(int position, EaseConversationInfo info) {
        if(info.getInfo() instanceof EMConversation) {
            ((EMConversation)info.getInfo()).markAllMessagesAsRead();
        }
        // Refreshes only the given position, unlike the pin actions, which refresh the whole list.
        if(!isDestroy()) mView.refreshList(position);
    }

    /**
     * 对数据进行排序
     * @param conversationsList
     */
    @Override
    public void sortData(List<EaseConversationInfo> conversationsList) {
        // A null or empty input goes to the no-data callback instead of producing an empty sorted
        // list.
        if(conversationsList != null && !conversationsList.isEmpty()) {
            final List<EaseConversationInfo> sortList = new ArrayList<EaseConversationInfo>();
            final List<EaseConversationInfo> topList = new ArrayList<EaseConversationInfo>();
            // Partitioning runs under the presenter's own lock, the same one loadData holds while
            // building its list.
            synchronized (this) {
                for(EaseConversationInfo conversationInfo : conversationsList) {
                    if(conversationInfo.isTop()) {
                        topList.add(conversationInfo);
                    } else {
                        //会话id为空时置顶
                        if (TextUtils.isEmpty(((EMConversation) conversationInfo.getInfo()).conversationId())) {
                            conversationInfo.setTop(true);
                            topList.add(conversationInfo);
                            continue;
                        }
                        //过滤交互消息、官方消息
                        if (((EMConversation) conversationInfo.getInfo()).conversationId().equals("official")) {
                            // Conversations with id official or interaction reach neither list, so
                            // they are absent from the sorted result.
                            continue;
                        }
                        //过滤交互消息、官方消息
                        if (((EMConversation) conversationInfo.getInfo()).conversationId().equals("interaction")) {
                            continue;
                        }
                        if (((EMConversation) conversationInfo.getInfo()).conversationId().equals("system") || ((EMConversation) conversationInfo.getInfo()).conversationId().equals("em_system")) {
                            // system and em_system are pinned in memory only; their ext field is
                            // untouched, so this flag is set again on every sort.
                            conversationInfo.setTop(true);
                            topList.add(conversationInfo);
                            continue;
                        }
                        // A conversation whose id equals the current user's id is not added, so a
                        // chat with oneself never appears in the unpinned list.
                        List<String> myUserID = Collections.singletonList(EMClient.getInstance().getCurrentUser());
                        if (myUserID.size() > 0) {
                            for (int i = 0; i < myUserID.size(); i++) {
                                if (!((EMConversation) conversationInfo.getInfo()).conversationId().equals(myUserID.get(i))) {
                                    sortList.add(conversationInfo);
                                }
                            }
                        } else {
                            sortList.add(conversationInfo);
                        }
                    }
                }

                // Each group is ordered newest first on its own, then pinned items go in front,
                // e.g. pinned [10] and others [50, 20] give [10, 50, 20].
                sortByTimestamp(topList);
                sortByTimestamp(sortList);
                sortList.addAll(0, topList);
            }
            // isDestroy is rechecked inside the task posted to the UI thread rather than before
            // posting.
            runOnUI(()->{
                if(!isDestroy()) mView.sortConversationListSuccess(sortList);
            });
        } else {
            runOnUI(()->{
                if(!isDestroy()) mView.loadConversationListNoData();
            });
        }
    }

    private void sortByTimestamp(List<EaseConversationInfo> conversationList){
        if(conversationList == null || conversationList.isEmpty()) {
            return;
        }
        // Descending order: the comparator returns 1 when the second item is newer, so larger
        // timestamps come first; items with equal timestamps keep their relative order because
        // Collections.sort is stable.
        Collections.sort(conversationList, new Comparator<EaseConversationInfo>() {
            @Override
            public int compare(EaseConversationInfo conversationInfo1, EaseConversationInfo conversationInfo2) {
                if (conversationInfo2.getTimestamp() > conversationInfo1.getTimestamp()) {
                    return 1;
                } else if (conversationInfo2.getTimestamp() == conversationInfo1.getTimestamp()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 获取全部会话信息
     */
    @Override
    public void loadData() {
        // An empty map ends with the no-data callback, but a map whose conversations are all
        // filtered out still reports success with an empty list.
        Map<String, EMConversation> cons = EMClient.getInstance().chatManager().getAllConversations();
        List<EaseConversationInfo> conversationInfoList = new ArrayList<>();
        if(cons.isEmpty()) {
            runOnUI(()->{
                if(!isDestroy()) mView.loadConversationListNoData();
            });
            return;
        }
        synchronized (this) {
            for (EMConversation conversation : cons.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    if(!showSystemMessage && TextUtils.equals(conversation.conversationId(), "em_system")) {
                        continue;
                    }
                    EaseConversationInfo conversationInfo = new EaseConversationInfo();
                    conversationInfo.setInfo(conversation);
                    String extField = conversation.getExtField();
                    long stickyTime = conversation.getLastMessage().getMsgTime();
                    // Pin state is rebuilt from the ext field. A value that isTimestamp accepts
                    // marks the item pinned, and its timestamp becomes the later of the pin time
                    // and the last message time, e.g. pinned at 5000 with the last message at 8000
                    // sorts by 8000. Any other non-empty text is ignored.
                    if (!TextUtils.isEmpty(extField)) {
                        if (EaseCommonUtils.isTimestamp(extField)) {
                            conversationInfo.setTop(true);
                            stickyTime = Long.parseLong(extField);
                            if (stickyTime > conversation.getLastMessage().getMsgTime()) {
                                conversationInfo.setTimestamp(stickyTime);
                            } else {
                                conversationInfo.setTimestamp(conversation.getLastMessage().getMsgTime());
                            }
                        } else {
                            conversationInfo.setTimestamp(conversation.getLastMessage().getMsgTime());
                        }
                    } else {
                        conversationInfo.setTimestamp(conversation.getLastMessage().getMsgTime());
                    }
                    conversationInfoList.add(conversationInfo);
                }
            }
        }
        // Success is delivered only while isActive is true, and unlike the no-data path it is not
        // rechecked on the UI thread.
        if (isActive()) {
            runOnUI(()->{
                mView.loadConversationListSuccess(conversationInfoList);
            });
        }
    }
}
