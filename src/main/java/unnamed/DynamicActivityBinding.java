/*
 * Maps the post screen's three listed views into four slots for DynamicBinding. DynamicBinding
 * casts slots 1 to 3 to an ImageView, a TextView and a FrameLayout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class DynamicActivityBinding extends DynamicBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.tv_release, R.id.fl_container);

    public DynamicActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
