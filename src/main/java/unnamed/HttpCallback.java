package unnamed;

import io.reactivex.Observer;

/**
 * Observer for ApiClient calls: hands over the whole reply body (callers read its code) with the envelope's msg. A body
 * that is no reply envelope (empty, or no JSON object) only ends the call, as a transport failure does.
 */
public abstract class HttpCallback<T> implements Observer<T> {

    public abstract void onSuccess(T data, String msg);

    public abstract void onFinish();

    @Override
    public void onNext(T body) {
        BaseResponse envelope = body instanceof String ? JsonUtils2.fromJson((String) body, BaseResponse.class) : null;
        if (envelope != null) onSuccess(body, envelope.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
