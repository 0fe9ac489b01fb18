/*
 * Maps the four listed ids with a count of five and passes the array to ManageFriendBinding, which
 * reads slots 1 to 4 in the same order as the ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class ManageFriendActivityBinding extends ManageFriendBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.delete_button, R.id.refresh_layout, R.id.recycler_view);

    public ManageFriendActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
