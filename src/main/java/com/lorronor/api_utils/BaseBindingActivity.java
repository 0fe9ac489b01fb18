/*
 * Inflates an activity's layout through data binding and then runs a fixed set-up sequence.
 * onCreate keeps the screen on, binds the layout id from bindLayout, optionally registers on the
 * default EventBus, passes the intent extras to initBundle, then calls initViewModel, initView,
 * initData and initObserve in that order. onDestroy unregisters from the bus.
 */
package com.lorronor.api_utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronor.api_utils.view.BaseView;

import org.greenrobot.eventbus.EventBus;

/**
 * 通常情况下，一个页面最少需要初始化，绑定布局，初始化ViewModel，初始化View控件，初始化数据等操作。
 * 我们将其整合形成一个基类，这样每个继承该基类的孩子类使用的时候只需要传入布局id即可。
 * 这样在复杂页面情况下可以很明显的发现代码层级，并且EventBus也只需要在基类里面注册和解注册。
 */
public abstract class BaseBindingActivity<DB extends ViewDataBinding> extends AppCompatActivity implements BaseView {
    public Context mContext;
    public DB mBinding;
    public BaseBindingActivity<DB> mActivity;
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mContext = this;
        mActivity = this;
        mBinding = DataBindingUtil.setContentView(this, bindLayout());
        contentView = mBinding.getRoot();
        // Lets LiveData used in the layout expressions refresh the views while this activity is
        // active.
        mBinding.setLifecycleOwner(this);
        mContext = this;
        if (useEventBus()) {
            //注册到事件主线
            EventBus.getDefault().register(this);
        }

        initBundle(getIntent().getExtras());

        // Stops set-up when initBundle, or anything before it, has finished the activity, so the
        // view-model and views are not built for a closing page.
        if (isFinishing()) return;

        initViewModel();
        initView(savedInstanceState);
        initData();
        initObserve();


    }

    /**
     * 初始化viewModel
     */
    public abstract void initViewModel();

    /**
     * 是否注册事件分发
     */
    public abstract boolean useEventBus();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
