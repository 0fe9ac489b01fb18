/*
 * Exposes the three views of the load_layout layout (a LinearLayout, a ProgressBar and a TextView)
 * as final fields, plus static factories that either inflate that layout or bind an already
 * inflated view to it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which passes
 * R.layout.load_layout to ViewDataBinding.
 */
package com.lorronor.api_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronor.api_utils.R;


public abstract class LoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  /**
   * Called by the subclass with the views it found under the root; the fields are final, so they
   * keep these views for the binding's lifetime.
   */
  public LoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadMoreLoadingView, ProgressBar loadingProgress, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
  }

  @NonNull
  public static LoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<LoadLayoutBinding>inflateInternal(inflater, R.layout.load_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result has no parent until a caller
    // adds getRoot() somewhere.
    return ViewDataBinding.<LoadLayoutBinding>inflateInternal(inflater, R.layout.load_layout, null, false, component);
  }

  public static LoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from load_layout; the cast assumes bind returns a binding
    // for that layout id.
    return (LoadLayoutBinding)bind(component, view, R.layout.load_layout);
  }
}
