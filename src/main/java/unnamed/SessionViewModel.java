package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Whether the conversation list of the host screen is showing. */
public class SessionViewModel extends ViewModel {
    public final MutableLiveData<Boolean> active = new MutableLiveData<>(false);

    public void setActive(boolean active) {
        this.active.setValue(active);
    }
}
