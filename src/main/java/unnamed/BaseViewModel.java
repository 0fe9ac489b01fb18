package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** Base of the IM screens' view models. */
public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
