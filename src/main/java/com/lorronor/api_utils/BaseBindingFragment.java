/*
 * Gives fragments the same data-binding set-up as the activity base. onCreateView inflates the
 * layout from bindLayout, onViewCreated runs initViewModel, initBundle with the arguments,
 * initView, initData and initObserve, and onDestroyView unregisters from the EventBus, unbinds and
 * drops the view. The hidden or shown state is written in onSaveInstanceState and applied again in
 * onCreate after recreation. Unlike the activity, the view-model is created before the arguments
 * are handed over, and there is no check for finishing.
 */
package com.lorronor.api_utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.lorronor.api_utils.view.BaseView;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseBindingFragment<D extends ViewDataBinding> extends Fragment implements BaseView {
    private static final String TAG = "BaseFragment";
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    public D mBinding;

    public View contentView;
    public Activity mActivity;
    public Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment is being recreated; a transaction hides or shows it
        // again so it matches what it was when saved.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            androidx.fragment.app.FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
        LogUtils.d(TAG, "onCreate: ");
        // mActivity and mContext hold the activity attached at onCreate; no later callback here
        // assigns them again.
        mActivity = getActivity();
        mContext = mActivity;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // onDestroyView clears contentView, so each new view is inflated with a fresh binding, and
        // the event bus registration that onDestroyView ended is made again.
        if (contentView == null) {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            mBinding = DataBindingUtil.inflate(inflater, bindLayout(), container, false);
            contentView = mBinding.getRoot();
            mBinding.setLifecycleOwner(this);
            if (useEventBus()) {
                //注册到事件主线
                EventBus.getDefault().register(this);
            }
        }
        // Runs on every onCreateView.
        onAddViewInit();

        return contentView;
    }

    /**
     * 在onCreateView()返回contentView之前调用
     */
    public void onAddViewInit() {
    }

    /**
     * 初始化viewModel
     */
    public abstract void initViewModel();

    /**
     * 是否注册事件
     */
    public boolean useEventBus() {
        // Off by default; a subclass that overrides this is registered on the bus between
        // onCreateView and onDestroyView.
        return false;
    }

    @Override
    public void onDestroyView() {
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        initViewModel();
        initBundle(arguments);
        initView(savedInstanceState);
        initData();
        initObserve();

        LogUtils.d(TAG, "onViewCreated: ");
    }
}
