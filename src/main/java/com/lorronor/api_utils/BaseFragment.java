/*
 * Adds a view-model to the binding fragment base: initViewModel, called from onViewCreated, takes
 * the second type argument of this class's generic superclass, creates that view-model once and
 * observes the fragment lifecycle with it. onDestroyView removes the observer.
 */
package com.lorronor.api_utils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<B> {
    public static final String TAG = "BaseFragment";

    public VM mViewModel;

    @Override
    public void initViewModel() {
        try {
            // The view-model survives onDestroyView, so a recreated view reuses it, while the
            // observer is added for each view and removed in onDestroyView, keeping one
            // registration at a time.
            if (mViewModel == null) {
                Class<VM> aClass;
                Type type = getClass().getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    aClass = ((Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1]);
                } else {
                    aClass = (Class<VM>) BaseViewModel.class;
                }

                // Scoped to this fragment, not its activity. A failure is rethrown with its cause.
                mViewModel = (VM) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(aClass);
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot create ViewModel for " + getClass().getName(), e);
        }
        getLifecycle().addObserver(mViewModel);
    }

    @Override
    public void onDestroyView() {
        getLifecycle().removeObserver(mViewModel);
        super.onDestroyView();
    }
}
