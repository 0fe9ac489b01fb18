/*
 * Holds only recycler_view: ids maps it to slot 1, mapBindings fills an array of 2 with the root
 * at slot 0, and slot 1 is cast to RecyclerView.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.R;

public class VisitorFragmentBinding extends ViewsBinding {
    public final RecyclerView recyclerView;

    public VisitorFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = (RecyclerView) mapBindings(bindingComponent, root, 2, null, ids(R.id.recycler_view))[1];
        bindRoot(root);
    }
}
