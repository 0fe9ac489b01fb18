/*
 * Helpers that build LiveData of ResultData for IM calls. of and error give a finished result at
 * once. into returns an EMCallBack that posts the outcome into a given LiveData when the SDK
 * reports back.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

/** Turns IM callbacks into ResultData for the view models. */
final class ImResults {
    /**
     * The value is set in the constructor, so an observer receives it as soon as it starts
     * observing. It carries code 0 and no message.
     */
    static <T> MutableLiveData<ResultData<T>> of(T value) {
        return new MutableLiveData<>(new ResultData<>(ResultStatus.SUCCESS, value, 0, null));
    }

    /**
     * The value is false and the code -1, with the given message.
     */
    static MutableLiveData<ResultData<Boolean>> error(String message) {
        return new MutableLiveData<>(new ResultData<>(ResultStatus.ERROR, false, -1, message));
    }

    /** Filled by the callback: true on success, the error otherwise. */
    static EMCallBack into(MutableLiveData<ResultData<Boolean>> data) {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
                // postValue may be called from any thread and delivers on the main thread, so the
                // callback's thread does not matter.
                data.postValue(new ResultData<>(ResultStatus.SUCCESS, true, 0, null));
            }

            @Override
            public void onError(int code, String error) {
                // The SDK's own error code and text are passed on unchanged.
                data.postValue(new ResultData<>(ResultStatus.ERROR, false, code, error));
            }
        };
    }
}
