/*
 * Maps the two listed ids with a count of three and passes the array to MessageInteractBinding,
 * which reads slots 1 and 2 in the same order as the ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class MessageInteractActivityBinding extends MessageInteractBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.recycler_view);

    public MessageInteractActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        bindRoot(root);
    }
}
