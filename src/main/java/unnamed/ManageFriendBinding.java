/*
 * Base binding holding the back, delete, refresh and list views as final fields, each filled once
 * from the array a subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ManageFriendBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView deleteButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Slots 1 to 4 must hold exactly these view types; any other type there fails its cast.
     */
    protected ManageFriendBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        deleteButton = (TextView) views[2];
        refreshLayout = (SmartRefreshLayout) views[3];
        recyclerView = (RecyclerView) views[4];
    }
}
