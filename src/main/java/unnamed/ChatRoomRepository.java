package unnamed;

import androidx.lifecycle.LiveData;

import com.hyphenate.chat.EMClient;

/** Local conversation changes. */
public class ChatRoomRepository {
    /** Deletes the conversation and its messages. */
    public LiveData<ResultData<Boolean>> deleteConversation(String conversationId) {
        return ImResults.of(EMClient.getInstance().chatManager().deleteConversation(conversationId, true));
    }
}
