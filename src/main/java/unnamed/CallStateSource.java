/*
 * Holds one LiveData for callers to observe. setLoading publishes a LOADING result carrying the
 * flag as its data and must be called on the main thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * 通话状态数据源
 */
public class CallStateSource {
    private final MutableLiveData<ResultData<Boolean>> stateData = new MutableLiveData<>();

    public LiveData<ResultData<Boolean>> getStateData() {
        return stateData;
    }

    public void setLoading(boolean loading) {
        stateData.setValue(new ResultData<>(ResultStatus.LOADING, loading, 0, null));
    }
}
