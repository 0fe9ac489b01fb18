/*
 * Casts mapped slots 1 to 3 into a back image, a SmartRefreshLayout and a RecyclerView. Slot 0 is
 * not read, and a mismatched type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BlackListBinding extends ViewsBinding {
    public final ImageView backButton;
    public final SmartRefreshLayout itemList;
    public final RecyclerView recyclerView;

    protected BlackListBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        itemList = (SmartRefreshLayout) views[2];
        recyclerView = (RecyclerView) views[3];
    }
}
