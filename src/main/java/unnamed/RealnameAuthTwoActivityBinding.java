/*
 * Maps the second real-name step's back and verify buttons from the root and binds it through its
 * base binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class RealnameAuthTwoActivityBinding extends ActivityRealNameAuthTwoBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.verify_button);

    public RealnameAuthTwoActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots for two ids.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        bindRoot(root);
    }
}
