/*
 * Casts mapped slot 1 to a RecyclerView in a and slot 2 to a SmartRefreshLayout in b; slot 0 is
 * not read.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CallListBinding extends ViewsBinding {
    public final RecyclerView a;
    public final SmartRefreshLayout b;

    protected CallListBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        a = (RecyclerView) views[1];
        b = (SmartRefreshLayout) views[2];
    }
}
