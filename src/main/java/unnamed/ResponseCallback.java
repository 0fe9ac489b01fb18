package unnamed;

import io.reactivex.Observer;

/**
 * Observer for SocialApi calls: a reply with code 200 goes to onSuccess (the whole body and the envelope's msg),
 * any other code, an unreadable body or a transport failure (code -1) to onFail; onFinish ends every call.
 */
public abstract class ResponseCallback<T> implements Observer<Object> {

    public abstract void onSuccess(T data, Object msg);

    public abstract void onFail(int code, String msg);

    public abstract void onFinish();

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object body) {
        BaseResponse envelope = JsonUtils2.fromJson(String.valueOf(body), BaseResponse.class);
        if (envelope == null) {
            onFail(-1, String.valueOf(body));
        } else if (envelope.getCode() == 200) {
            onSuccess((T) body, envelope.getMsg());
        } else {
            onFail(envelope.getCode(), envelope.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFail(-1, e.getMessage());
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
