/*
 * Holds chat-room results for a screen. Each load or join method passes a ChatRoomRepository
 * call's LiveData to one SingleSourceLiveData field, and a getter returns that field for
 * observing. loadChatRoom, loadChatRoomByOwner and joinChatRoom all share chatRoomLiveData, so its
 * observer sees whichever of them was called last.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.hyphenate.chat.EMChatRoom;

import java.util.List;

public class ChatRoomViewModel extends AndroidViewModel {
    public SingleSourceLiveData<ResultData<EMChatRoom>> chatRoomLiveData = new SingleSourceLiveData<>();
    public SingleSourceLiveData<ResultData<String>> chatRoomNameLiveData = new SingleSourceLiveData<>();
    /**
     * Shared bus obtained from LiveDataBus.get() and handed out unchanged by getRepository; no
     * method here posts to it.
     */
    public LiveDataBus repository = LiveDataBus.get();
    public SingleSourceLiveData<ResultData<Boolean>> booleanLiveData = new SingleSourceLiveData<>();
    public ChatRoomRepository chatRoomApi = new ChatRoomRepository();
    public SingleSourceLiveData<ResultData<List<String>>> memberListLiveData = new SingleSourceLiveData<>();
    public ChatRoomViewModel(Application application) {
        super(application);
    }

    public void loadChatRoom(String name, String desc) {
        chatRoomLiveData.setSource(chatRoomApi.loadChatRoom(name, desc));
    }

    public void loadChatRoomByOwner(String name, String desc) {
        chatRoomLiveData.setSource(chatRoomApi.loadChatRoomByOwner(name, desc));
    }

    public LiveData<ResultData<EMChatRoom>> getChatRoomLiveData() {
        return chatRoomLiveData;
    }

    /**
     * The Boolean result is read through getStatusLiveData, which returns booleanLiveData.
     */
    public void checkStatus(String chatRoomId) {
        booleanLiveData.setSource(chatRoomApi.checkStatus(chatRoomId));
    }

    public LiveData<ResultData<Boolean>> getStatusLiveData() {
        return booleanLiveData;
    }

    public void joinChatRoom(String roomName) {
        chatRoomLiveData.setSource(chatRoomApi.joinChatRoom(roomName));
    }

    /**
     * The member ids arrive as a list of strings and are observed through getMemberListLiveData.
     */
    public void loadMembers(String roomId) {
        memberListLiveData.setSource(chatRoomApi.loadMembers(roomId));
    }


    public LiveDataBus getRepository() {
        return repository;
    }

    public LiveData<ResultData<List<String>>> getMemberListLiveData() {
        return memberListLiveData;
    }

    public LiveData<ResultData<String>> getChatRoomNameLiveData() {
        return chatRoomNameLiveData;
    }
}
