/*
 * Binds the task screen. Six ids, from the back icon through the sign views to the indicator and
 * pager, fill a seven-slot array that MyTaskBinding reads, and then bindRoot runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class MyTaskActivityBinding extends MyTaskBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.tv_sign_count, R.id.tv_sign, R.id.rv_sign, R.id.magic_indicator, R.id.view_pager);

    public MyTaskActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        bindRoot(root);
    }
}
