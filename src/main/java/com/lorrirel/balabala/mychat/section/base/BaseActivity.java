/*
 * Base for screens that inflate their own layout. onCreate inflates getLayoutId into the content
 * frame and hands the view to bindView. handleResource routes a ResultData to an ObserverCallback
 * by its status. The loading indicator is dismissed on destroy.
 */
package com.lorrirel.balabala.mychat.section.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirel.balabala.base.BaseListenerActivity;

import unnamed.ObserverCallback;
import unnamed.ResultData;
import unnamed.ResultStatus;

public abstract class BaseActivity extends BaseListenerActivity {
    public BaseActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // A layout id of 0 or less skips inflation and bindView, so the subclass must set its
        // content some other way.
        if (getLayoutId() > 0) {
            // The content frame is passed as parent only so the view gets fitting layout params;
            // with attachToRoot false, setContentView is what adds it.
            View view = getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(android.R.id.content), false);
            setContentView(view);
            bindView(view);
        }
    }

    public abstract void bindView(View view);

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }


    /**
     * 数据处理公共方法
     */
    public <T> void handleResource(ResultData<T> result, ObserverCallback<T> callback) {
        // A null result is ignored, so no callback method runs.
        if (result == null) {
            return;
        }
        if (result.status == ResultStatus.SUCCESS) {
            // For success and error, onComplete is called before the result method; loading calls
            // only onLoading, and any other status does nothing.
            callback.onComplete();
            callback.onSuccess(result.data);
        } else if (result.status == ResultStatus.ERROR) {
            callback.onComplete();
            // A silent callback still receives onError but shows no toast.
            if (!callback.silent) {
                showToast(result.getMessage());
            }
            callback.onError(result.code, result.getMessage());
        } else if (result.status == ResultStatus.LOADING) {
            callback.onLoading(result.data);
        }
    }
}
