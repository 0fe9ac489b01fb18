/*
 * Maps the title bar, indicator and pager ids into a four-slot array for MyGuardActivityBinding,
 * then calls bindRoot once those fields are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class MyGuardActivityBinding2 extends MyGuardActivityBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.title_bar, R.id.magic_indicator, R.id.view_pager);

    public MyGuardActivityBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
