/*
 * Binds a layout's two edit texts, back image and bind text by id, and hands the mapped views to
 * BindZfbBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class BindZfbActivityBinding extends BindZfbBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.et_account, R.id.et_name, R.id.iv_back, R.id.tv_bind);

    public BindZfbActivityBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 5 gives an array with slots 0 to 4, which covers slots 1 to 4 that
        // BindZfbBinding casts.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
