package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class SharedViewModel extends AndroidViewModel {

    public CallStateSource state = new CallStateSource();
    public LiveValue<ResultData<String>> messages = new LiveValue<>();
    public LiveValue<Integer> count = new LiveValue<>();

    public SharedViewModel(Application application) {
        super(application);
    }

    /**
     * Puts the state back to loading and clears messages. Observers of messages then receive null
     * and must accept it.
     */
    public void reset() {
        state.setLoading(true);
        messages.setValue(null);
    }
}
