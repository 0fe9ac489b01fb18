/*
 * blockUser swaps the source of one SingleSourceLiveData, so observers of blockObservable see the
 * result of each request.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMClient;

/** Blocking a user from the chat settings. */
public class BlockViewModel extends BaseViewModel {
    private final SingleSourceLiveData<ResultData<Boolean>> block = new SingleSourceLiveData<>();

    public BlockViewModel(Application application) {
        super(application);
    }

    public SingleSourceLiveData<ResultData<Boolean>> blockObservable() {
        return block;
    }

    public void blockUser(String userId, String reason) {
        // A null id skips the IM call and sets ImResults.error(reason) as the source instead.
        if (userId == null) {
            block.setSource(ImResults.error(reason));
            return;
        }
        // A fresh LiveData is made per request, and ImResults.into fills it from the SDK callback.
        MutableLiveData<ResultData<Boolean>> result = new MutableLiveData<>();
        EMClient.getInstance().contactManager().asyncAddUserToBlackList(userId, true, ImResults.into(result));
        block.setSource(result);
    }
}
