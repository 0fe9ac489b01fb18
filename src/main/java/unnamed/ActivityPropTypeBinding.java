/*
 * Holds final, typed references to a back image, a title and a bag text, and a RecyclerView
 * wrapped in a SmartRefreshLayout, read from a positional view array.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPropTypeBinding extends ViewsBinding {
    public final ImageView backView;
    public final TextView titleView;
    public final TextView bagView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Reads slots 1 to 5 and not slot 0; each cast must match the view found in that slot, or
     * construction fails.
     */
    protected ActivityPropTypeBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backView = (ImageView) views[1];
        titleView = (TextView) views[2];
        bagView = (TextView) views[3];
        refreshLayout = (SmartRefreshLayout) views[4];
        recyclerView = (RecyclerView) views[5];
    }
}
