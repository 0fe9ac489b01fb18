package com.lorronor.api_utils.network;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer of ApiService's typed calls: the parsed bean, or the failure and whether the network caused it. */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(String message, boolean isNetWorkError);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(String.valueOf(e.getMessage()), e instanceof IOException);
    }

    @Override
    public void onComplete() {
    }
}
