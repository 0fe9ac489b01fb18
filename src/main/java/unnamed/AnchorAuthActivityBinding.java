/*
 * A concrete binding that maps two view ids into AnchorAuthBinding's array, whose slot 1 is cast
 * to TextView and slot 2 to EaseTitleBar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class AnchorAuthActivityBinding extends AnchorAuthBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.btn_auth, R.id.title_bar);

    public AnchorAuthActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the two ids plus slot 0; reordering the ids would break those casts.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        bindRoot(root);
    }
}
