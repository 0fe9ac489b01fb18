/*
 * Gives fragments a fixed lifecycle. onAttach keeps the host cast to BaseActivity, onCreateView
 * inflates the subclass's layout, and onViewCreated runs the three init hooks in order. Loading
 * and result handling are then passed on to that stored activity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.lorrirel.balabala.mychat.section.base.BaseActivity;

/**
 * Fragment base of LoginFragment: inflates getLayoutId(), then runs initView, initViewModel and
 * initData; loading and results are shown through the host activity.
 */
public abstract class BaseFragment extends EaseBaseFragment {
    public BaseActivity activity;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host is not a BaseActivity. showLoading,
        // dismissLoading and handleResource all use this field, which is still null before attach.
        activity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first, so any view references it sets are ready before initViewModel
        // starts observing and initData starts loading.
        initView(savedInstanceState);
        initViewModel();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViewModel() {
    }

    public void initData() {
    }

    public void showLoading() {
        activity.showLoading();
    }

    public void dismissLoading() {
        activity.dismissLoading();
    }

    public <T> void handleResource(ResultData<T> result, ObserverCallback<T> callback) {
        activity.handleResource(result, callback);
    }
}
