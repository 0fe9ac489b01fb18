/*
 * Success callback for the refresh stream. It posts a message-change event on the bus and reloads
 * the fragment's conversation list; the Boolean it receives is not read.
 */
package unnamed;

import com.hyphenate.easeui.model.EaseEvent;

public class MessageChangeCallback extends ObserverCallback<Boolean> {

    private final ConversationListFragment fragment;

    public MessageChangeCallback(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Boolean refresh) {
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        fragment.conversationListLayout.loadDefaultData();
    }

}
