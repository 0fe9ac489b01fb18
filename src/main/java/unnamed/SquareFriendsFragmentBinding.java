/*
 * Binds the moment tabs fragment with indicator, release button and pager: mapBindings fills a
 * four-slot array, one more than the three ids, for FragmentMomentTabsBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class SquareFriendsFragmentBinding extends FragmentMomentTabsBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.magic_indicator, R.id.release_button, R.id.view_pager);

    public SquareFriendsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
