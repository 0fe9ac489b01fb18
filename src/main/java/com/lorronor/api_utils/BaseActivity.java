/*
 * Adds a view-model to the binding activity base: initViewModel reads the second type argument a
 * subclass passes to this class, creates that view-model once through a ViewModelProvider scoped
 * to the activity, and registers it as an observer of the activity lifecycle. onDestroy removes
 * that observer before the parent's teardown, and event bus registration is switched off.
 */
package com.lorronor.api_utils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingActivity<B> {
    public static final String TAG = "BaseActivity";

    public VM mViewModel;

    @Override
    public void initViewModel() {
        try {
            if (mViewModel == null) {
                Class<VM> aClass;
                // Only the direct superclass is read; when it carries no type arguments the plain
                // BaseViewModel is used.
                Type type = getClass().getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    aClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
                } else {
                    aClass = (Class<VM>) BaseViewModel.class;
                }

                // NewInstanceFactory needs a public no-argument constructor. Any failure is
                // rethrown, so execution never reaches addObserver with mViewModel null.
                mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(aClass);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create ViewModel for " + getClass().getName(), e);
        }
        getLifecycle().addObserver(mViewModel);
    }

    @Override
    public void onDestroy() {
        getLifecycle().removeObserver(mViewModel);
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
