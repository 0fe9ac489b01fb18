/*
 * Holds a call-state source, a LiveData of string results and a LiveData count. reset marks the
 * state as loading and clears the message value, which, being a setValue call, must run on the
 * main thread.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SharedViewModel extends AndroidViewModel {

    public CallStateSource state = new CallStateSource();
    public MutableLiveData<ResultData<String>> messages = new MutableLiveData<>();
    public MutableLiveData<Integer> count = new MutableLiveData<>();

    public SharedViewModel(Application application) {
        super(application);
    }

    public void reset() {
        state.setLoading(true);
        messages.setValue(null);
    }
}
