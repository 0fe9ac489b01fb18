package unnamed;

/**
 * ResultData 的解析回调：onComplete 先于 onSuccess / onError 调用，加载中调用 onLoading
 */
public abstract class ObserverCallback<T> {
    /** When true, BaseActivity.handleResource does not toast the error message. */
    public boolean silent;
    public boolean showLoading;

    public ObserverCallback() {
    }

    public ObserverCallback(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading(T data) {
    }

    public void onComplete() {
    }
}
