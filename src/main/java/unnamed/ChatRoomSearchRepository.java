/*
 * Wraps the IM contact manager's blacklist calls. Each call returns a new LiveData that the SDK
 * callback fills later, so observers must attach to the returned object.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContactManager;

import java.util.List;

/** The IM blacklist: who the user blocked, and blocking or unblocking one user. */
public class ChatRoomSearchRepository {
    public LiveData<ResultData<List<String>>> loadMembers() {
        MutableLiveData<ResultData<List<String>>> data = new MutableLiveData<>();
        EMClient.getInstance().contactManager().asyncGetBlackListFromServer(new EMValueCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> value) {
                // postValue is used because the SDK callback may run off the main thread. A
                // success carries the id list with code 0.
                data.postValue(new ResultData<>(ResultStatus.SUCCESS, value, 0, null));
            }

            @Override
            public void onError(int code, String error) {
                // An error keeps the SDK's code and message and carries no data.
                data.postValue(new ResultData<>(ResultStatus.ERROR, null, code, error));
            }
        });
        return data;
    }

    /** Blocks the user when block is true, unblocks otherwise. */
    public LiveData<ResultData<Boolean>> searchChatRoom(String userId, boolean block) {
        MutableLiveData<ResultData<Boolean>> data = new MutableLiveData<>();
        EMContactManager contacts = EMClient.getInstance().contactManager();
        // Both branches fill the same LiveData through ImResults.into, so callers handle blocking
        // and unblocking alike.
        if (block) contacts.asyncAddUserToBlackList(userId, true, ImResults.into(data));
        else contacts.asyncRemoveUserFromBlackList(userId, ImResults.into(data));
        return data;
    }
}
