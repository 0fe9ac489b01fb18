/*
 * Keeps the recycler view that a subclass mapped into slot 1 of the views array it passes in.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDynamicBinding extends ViewsBinding {
    public final RecyclerView recyclerView;

    protected FragmentDynamicBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        recyclerView = (RecyclerView) views[1];
    }
}
