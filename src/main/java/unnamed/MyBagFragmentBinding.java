/*
 * Binds a layout that holds one RecyclerView. The public constructor maps the single id into a
 * two-slot array and hands it to the private one, which reads slot 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.R;

public class MyBagFragmentBinding extends ViewsBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.recycler_view);

    public final RecyclerView a;

    public MyBagFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MyBagFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        a = (RecyclerView) views[1];
        // Runs last, after the field has been assigned.
        bindRoot(root);
    }
}
