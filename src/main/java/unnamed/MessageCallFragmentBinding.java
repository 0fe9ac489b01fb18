/*
 * Maps the two listed ids with a count of three and passes the array to CallListBinding before
 * binding the root view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class MessageCallFragmentBinding extends CallListBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.recycler_view, R.id.refresh_layout);

    public MessageCallFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        bindRoot(root);
    }
}
