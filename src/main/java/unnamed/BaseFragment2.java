package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;

/** Base of the media pickers: the host activity, toasts and ResultData handling. */
public class BaseFragment2 extends Fragment {
    public FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    public void showToast(int message) {
        ToastUtils.showShort(message);
    }

    /** The callback gets the data on success and the error otherwise; loading is passed on. */
    public <T> void handleResult(ResultData<T> result, ObserverCallback<T> callback) {
        if (result == null) return;
        if (result.status == ResultStatus.LOADING) {
            callback.onLoading(result.data);
            return;
        }
        callback.onComplete();
        if (result.status == ResultStatus.SUCCESS) callback.onSuccess(result.data);
        else callback.onError(result.code, result.getMessage());
    }
}
