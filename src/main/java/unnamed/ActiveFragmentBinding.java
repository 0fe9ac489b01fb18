/*
 * Binds four ids into a five-slot array read by FragmentMomentsBinding, then calls bindRoot on the
 * root view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class ActiveFragmentBinding extends FragmentMomentsBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_release, R.id.tv_filter, R.id.magic_indicator, R.id.view_pager);

    public ActiveFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
