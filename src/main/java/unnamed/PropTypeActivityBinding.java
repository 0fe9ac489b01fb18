/*
 * Maps the prop-type screen's back button, title, bag view, refresh layout and list from the root,
 * hands the slots to its base binding, then binds the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class PropTypeActivityBinding extends ActivityPropTypeBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_view, R.id.title_view, R.id.bag_view, R.id.refresh_layout, R.id.recycler_view);

    public PropTypeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the five ids listed.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        bindRoot(root);
    }
}
