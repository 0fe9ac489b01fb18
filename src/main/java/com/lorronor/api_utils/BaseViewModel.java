/*
 * Holds state shared by the activity and fragment bases: the application context from
 * BaseApplication, RxJava subscriptions gathered into one CompositeDisposable that onCleared
 * disposes, and the ApiService obtained from RetrofitUtil. It also observes its owner's lifecycle,
 * each callback passing to the default so subclasses override only what they need.
 */
package com.lorronor.api_utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.lorronor.api_utils.api.ApiService;
import com.lorronor.api_utils.network.RetrofitUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 最底层的ViewModel，新建ViewModel继承
 */
public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {
    public Context context = BaseApplication.getInstance();
    //RxJava 添加订阅

    public void addSubscribe(Disposable disposable) {
        // The container is made lazily on the first subscription, so a view-model that never
        // subscribes has nothing to dispose.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public ApiService getHttp() {
        // Without an argument the service is requested with isHeader set to true.
        return getHttp(true);
    }

    public ApiService getHttp(boolean isHeader) {
        return RetrofitUtil.getHttpService(isHeader);
    }

    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onCleared() {
        super.onCleared();
        Log.e("TAG", "onCleared: ViewModel销毁时会执行，同时取消所有异步任务");
        if (mCompositeDisposable != null) {
            // Ends every subscription added so far; after dispose, a further add disposes the new
            // item at once.
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
