/*
 * Binds the follow/fans list fragment's layout: the root's views fill a two-slot array, slot 1
 * becomes the superclass's recycler view, and then the root goes to bindRoot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class FollowFansFragmentBinding extends FragmentFollowFansBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.recycler_view);

    public FollowFansFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
        bindRoot(root);
    }
}
