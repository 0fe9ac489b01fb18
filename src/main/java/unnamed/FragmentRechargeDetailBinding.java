/*
 * Holds a recharge detail screen's time text, refresh layout and list, read from slots 1 to 3 of
 * the views array a subclass maps, so that array needs at least four entries.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRechargeDetailBinding extends ViewsBinding {
    public final TextView timeText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected FragmentRechargeDetailBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        timeText = (TextView) views[1];
        refreshLayout = (SmartRefreshLayout) views[2];
        recyclerView = (RecyclerView) views[3];
    }
}
