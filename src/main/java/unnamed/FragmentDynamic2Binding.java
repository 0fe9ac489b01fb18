/*
 * Holds the refresh layout and recycler view of a layout whose views a subclass has already mapped
 * into an array, reading them from slots 1 and 2.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamic2Binding extends ViewsBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected FragmentDynamic2Binding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        refreshLayout = (SmartRefreshLayout) views[1];
        recyclerView = (RecyclerView) views[2];
    }
}
