/*
 * A concrete binding that maps six view ids into AnchorSettingBinding's positional array and then
 * calls bindRoot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class AnchorSettingActivityBinding extends AnchorSettingBinding {
    /**
     * Order matters: the parent casts slot 2 to LinearLayout and slot 3 to NumberPicker, so the
     * second and third ids must name views of those types.
     */
    static final SparseIntArray sViewsWithIds = ids(R.id.tv_price_set, R.id.ll_price_picker, R.id.price_picker, R.id.tv_cancel, R.id.tv_price, R.id.tv_sure);

    public AnchorSettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six ids plus slot 0.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        bindRoot(root);
    }
}
