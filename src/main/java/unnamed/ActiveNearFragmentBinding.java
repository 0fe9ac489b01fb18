/*
 * Binds a refresh layout and a recycler view into a three-slot array for
 * FragmentDynamicListBinding; same ids as ActiveContentFragmentBinding, different base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class ActiveNearFragmentBinding extends FragmentDynamicListBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.refresh_layout, R.id.recycler_view);

    public ActiveNearFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        bindRoot(root);
    }
}
