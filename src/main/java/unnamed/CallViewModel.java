/*
 * Android view model that exposes call state as LiveData of ResultData<Boolean>, taken directly
 * from the CallStateSource it creates.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

public class CallViewModel extends AndroidViewModel {


    public CallStateSource stateSource = new CallStateSource();

    public CallViewModel(Application application) {
        super(application);
    }
    public LiveData<ResultData<Boolean>> getState() {
        return stateSource.getStateData();
    }
}
