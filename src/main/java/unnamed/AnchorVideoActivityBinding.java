/*
 * A concrete binding that maps three view ids into AnchorAuthVideoBinding's array, whose slot 1
 * must be an EaseTitleBar and slots 2 and 3 TextViews.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class AnchorVideoActivityBinding extends AnchorAuthVideoBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.title_bar, R.id.tv_upload, R.id.tv_record);

    public AnchorVideoActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 is the three ids plus slot 0.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
