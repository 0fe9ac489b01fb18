/*
 * Holds final references to a back image, an income text, and a RecyclerView inside a
 * SmartRefreshLayout, taken from a positional view array.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySettleDetailBinding extends ViewsBinding {
    public final ImageView backView;
    public final TextView incomeText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Reads slots 1 to 4 and ignores slot 0; each slot must already hold the view type it is cast
     * to.
     */
    protected ActivitySettleDetailBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backView = (ImageView) views[1];
        incomeText = (TextView) views[2];
        refreshLayout = (SmartRefreshLayout) views[3];
        recyclerView = (RecyclerView) views[4];
    }
}
