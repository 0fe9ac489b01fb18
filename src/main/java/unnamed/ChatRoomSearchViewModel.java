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


    public void loadMembers() {
        memberListLiveData.setSource(searchRepository.loadMembers());
    }



    public LiveData<ResultData<List<String>>> getMemberListLiveData() {
        return memberListLiveData;
    }


    public LiveData<ResultData<Boolean>> getStatusLiveData() {
        return statusLiveData;
    }

    public void searchChatRoom(String name, boolean isPublic) {
        statusLiveData.setSource(searchRepository.searchChatRoom(name, isPublic));
    }
}
