/*
 * Abstract base that keeps three views taken from a mapped slot array. Subclasses build the array
 * and must place the back image, refresh layout and list at slots 1 to 3 in that order; slot 0 is
 * not read.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PunishDetailBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected PunishDetailBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[1];
        refreshLayout = (SmartRefreshLayout) views[2];
        recyclerView = (RecyclerView) views[3];
    }
}
