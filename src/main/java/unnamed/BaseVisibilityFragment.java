/*
 * Turns fragment hiding and the user-visible hint into three callbacks, onFirstVisible,
 * onFragmentResume and onInvisible, and keeps nested fragments of the same base type in step with
 * their parent. onCreateView inflates the subclass's data-binding layout when no root view is
 * held. onViewCreated runs initView, initData and initListener in that order, then marks the
 * fragment visible if it is shown and hinted. Every state change goes through setUserVisible,
 * which checks the parent, updates the flag, fires the callbacks and then pushes the same state to
 * children.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseVisibilityFragment<DB extends ViewDataBinding> extends Fragment {
    public boolean viewCreated = false;
    public boolean userVisible = false;
    public boolean firstVisit = true;
    public View rootView;
    public DB binding;

    public final boolean isUserVisible() {
        return userVisible;
    }

    public final void dispatchVisibilityToChildren(boolean show) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment child : fragments) {
                // Only children that are shown and hinted follow the parent, so a hidden child
                // stays invisible when the parent appears.
                if (child instanceof BaseVisibilityFragment && !child.isHidden() && child.getUserVisibleHint()) {
                    ((BaseVisibilityFragment<?>) child).setUserVisible(show);
                }
            }
        }
    }

    public final boolean isParentHidden() {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseVisibilityFragment) {
            // A parent of another type, or no parent, never blocks; a base-type parent blocks
            // while its own flag is false.
            return !((BaseVisibilityFragment<?>) parent).isUserVisible();
        }
        return false;
    }

    public final void setUserVisible(boolean visible) {

        // A child asked to show under an invisible parent stays off; the parent's own dispatch
        // turns it on later.
        if (visible && isParentHidden()) return;
        // Repeated calls with the same state stop here, so callbacks and dispatch fire once per
        // change.
        if (userVisible == visible) return;
        userVisible = visible;

        if (visible) {
            if (firstVisit) {
                // Cleared before the callback and never reset, so onFirstVisible runs once per
                // instance, even when the view is rebuilt.
                firstVisit = false;
                onFirstVisible();
            }
            onFragmentResume();
            dispatchVisibilityToChildren(true);
        } else {
            onInvisible();
            dispatchVisibilityToChildren(false);
        }
    }

    public void onFirstVisible() {
    }

    public void onFragmentResume() {
    }

    public void onInvisible() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
            // The isRegistered check stops a second registration when the layout is inflated again
            // after onDestroyView.
            if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Reset so that the next setUserVisible(true) after the view is recreated passes the
        // equality check and fires onFragmentResume again.
        userVisible = false;
        if (binding != null) {
            binding.unbind();
        }
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) (rootView.getParent())).removeView(rootView);
        }
        if (rootView != null) {
            rootView = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
        // Runs after the init hooks, so the visibility callbacks see views and listeners already
        // set up.
        if (!isHidden() && getUserVisibleHint()) {
            setUserVisible(true);
        }
    }

    public abstract boolean useEventBus();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
