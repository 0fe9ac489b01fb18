/*
 * Exposes chat-room search, member-list and conversation-deletion results as LiveData. Each action
 * method passes a repository call's result to one SingleSourceLiveData field, and a paired getter
 * returns that same field for observing: searchChatRoom pairs with remarkObservable, for example.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.hyphenate.chat.EMChatRoom;

import java.util.List;

public class ChatRoomSearchViewModel extends BaseViewModel {
    public ChatRoomRepository repository = new ChatRoomRepository();
    public ChatRoomSearchRepository searchRepository = new ChatRoomSearchRepository();
    public SingleSourceLiveData<ResultData<EMChatRoom>> chatRoomLiveData = new SingleSourceLiveData<>();
    public SingleSourceLiveData<ResultData<Boolean>> booleanLiveData = new SingleSourceLiveData<>();
    public SingleSourceLiveData<ResultData<List<String>>> memberListLiveData = new SingleSourceLiveData<>();
    public SingleSourceLiveData<ResultData<Boolean>> statusLiveData = new SingleSourceLiveData<>();

    public ChatRoomSearchViewModel(Application application) {
        super(application);
    }


    /**
     * Fills memberListLiveData, which blacklistObservable returns, from
     * searchRepository.loadMembers(); no room id is passed.
     */
    public void loadBlacklist() {
        memberListLiveData.setSource(searchRepository.loadMembers());
    }



    public LiveData<ResultData<List<String>>> blacklistObservable() {
        return memberListLiveData;
    }


    public LiveData<ResultData<Boolean>> remarkObservable() {
        return statusLiveData;
    }

    public LiveData<ResultData<Boolean>> deleteConversationObservable() {
        return booleanLiveData;
    }

    public void deleteConversation(String conversationId) {
        booleanLiveData.setSource(repository.deleteConversation(conversationId));
    }

    /**
     * Results go to statusLiveData, the field remarkObservable returns, not to chatRoomLiveData.
     */
    public void searchChatRoom(String name, boolean isPublic) {
        statusLiveData.setSource(searchRepository.searchChatRoom(name, isPublic));
    }
}
