/*
 * Maps the back button, refresh layout and recycler view ids of the blacklist layout into
 * BlackListBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class BlacklistActivityBinding extends BlackListBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.refresh_layout, R.id.recycler_view);

    public BlacklistActivityBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 4 gives slots 0 to 3, enough for the three slots BlackListBinding reads.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
