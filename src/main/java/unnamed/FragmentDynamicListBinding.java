/*
 * Keeps a refresh layout and a recycler view taken from slots 1 and 2 of the views array that a
 * subclass maps and passes in; slot 0 is not read.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicListBinding extends ViewsBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected FragmentDynamicListBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        refreshLayout = (SmartRefreshLayout) views[1];
        recyclerView = (RecyclerView) views[2];
    }
}
