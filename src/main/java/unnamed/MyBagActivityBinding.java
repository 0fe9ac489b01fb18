/*
 * Binds the bag screen's back icon, indicator and pager. Three ids map into a four-slot array that
 * MyBagBinding reads, and then bindRoot runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class MyBagActivityBinding extends MyBagBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.magic_indicator, R.id.view_pager);

    public MyBagActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
