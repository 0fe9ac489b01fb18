/*
 * Success callback for the notify stream. It posts a message-change event on the bus and reloads
 * the fragment's conversation list, and it never reads the Boolean it receives.
 */
package unnamed;

import com.hyphenate.easeui.model.EaseEvent;

public class ChangeNotifyCallback extends ObserverCallback<Boolean> {

    private final ConversationListFragment fragment;

    public ChangeNotifyCallback(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Boolean refresh) {
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        fragment.conversationListLayout.loadDefaultData();
    }

}
