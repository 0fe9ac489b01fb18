/*
 * A concrete binding that maps one view id into AnchorAuthRecordBinding's array, where slot 1
 * becomes a TextView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class AuthRecordActivityBinding extends AnchorAuthRecordBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.tv_state);

    public AuthRecordActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 2 is the single id plus slot 0.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
        bindRoot(root);
    }
}
