package unnamed;

import io.reactivex.Observer;

/** Observer for ApiClient calls: hands over the whole reply body (callers read its code) with the envelope's msg. */
public abstract class HttpCallback<T> implements Observer<T> {

    public abstract void onSuccess(T data, String msg);

    public abstract void onFinish();

    @Override
    public void onNext(T body) {
        BaseResponse envelope = body instanceof String ? JsonUtils2.fromJson((String) body, BaseResponse.class) : null;
        onSuccess(body, envelope == null ? null : envelope.getMsg());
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
