/*
 * Maps the back, save and nickname ids into a four-slot array for NicknameBinding, and calls
 * bindRoot after those fields are assigned.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class NicknameModifyActivityBinding extends NicknameBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.tv_save, R.id.et_nickname);

    public NicknameModifyActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
