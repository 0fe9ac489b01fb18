/*
 * Success callback that puts a loaded list of conversation entries into the fragment's list
 * layout.
 */
package unnamed;

import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.List;

public class ConversationListCallback extends ObserverCallback<List<EaseConversationInfo>> {
    private final ConversationListFragment fragment;
    /**
     * isShowLoading goes straight to the base callback, and the fragment always passes true.
     */
    public ConversationListCallback(ConversationListFragment fragment, boolean isShowLoading) {
        super(isShowLoading);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<EaseConversationInfo> result) {
        fragment.conversationListLayout.setData(result);
    }

}
