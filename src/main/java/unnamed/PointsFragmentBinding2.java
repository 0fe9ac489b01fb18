/*
 * Maps its single action button id into a two-slot array for PointsFragmentBinding, then calls
 * bindRoot once the field is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class PointsFragmentBinding2 extends PointsFragmentBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.action_button);

    public PointsFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
        bindRoot(root);
    }
}
