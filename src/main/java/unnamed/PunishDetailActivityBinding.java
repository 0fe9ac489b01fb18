/*
 * Maps the punishment detail screen's back button, refresh layout and list from the root and
 * passes them to its abstract base.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class PunishDetailActivityBinding extends PunishDetailBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.refresh_layout, R.id.recycler_view);

    public PunishDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped, and the base reads slots 1 to 3.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
