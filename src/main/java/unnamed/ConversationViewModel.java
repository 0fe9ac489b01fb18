package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.List;

/** Results for the conversation list: a refresh, a notice change and the list itself. */
public class ConversationViewModel extends ViewModel {
    private final MutableLiveData<ResultData<Boolean>> refresh = new MutableLiveData<>(), notify = new MutableLiveData<>();
    private final MutableLiveData<ResultData<List<EaseConversationInfo>>> conversations = new MutableLiveData<>();

    /** An empty list: the list shows its empty view. */
    public void showEmpty() {
        conversations.setValue(new ResultData<>(ResultStatus.SUCCESS, new ArrayList<>(), 0, null));
    }

    public MutableLiveData<ResultData<Boolean>> refreshData() {
        return refresh;
    }

    public MutableLiveData<ResultData<Boolean>> notifyData() {
        return notify;
    }

    public MutableLiveData<ResultData<List<EaseConversationInfo>>> conversationListData() {
        return conversations;
    }
}
