/*
 * Maps the purse screen's back button, detail text, tab indicator and pager from the root, then
 * binds it through its base binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class PurseActivityBinding extends ActivityPurseBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.tv_detail, R.id.magic_indicator, R.id.view_pager);

    public PurseActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots for four ids.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
