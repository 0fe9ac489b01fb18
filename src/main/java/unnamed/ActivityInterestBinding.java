/*
 * Holds the interest screen's views as final fields cast from array slots 1 to 7; slot 0 is
 * unused.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInterestBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final TextView tvSkip;
    public final TextView tvTitle;
    public final RecyclerView rvTaste;
    public final TextView tvSubTitle;
    public final RecyclerView rvSubTaste;
    public final TextView tvSave;

    protected ActivityInterestBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Two text-plus-list pairs follow the header: tvTitle with rvTaste at slots 3 and 4,
        // tvSubTitle with rvSubTaste at 5 and 6.
        ivBack = (ImageView) views[1];
        tvSkip = (TextView) views[2];
        tvTitle = (TextView) views[3];
        rvTaste = (RecyclerView) views[4];
        tvSubTitle = (TextView) views[5];
        rvSubTaste = (RecyclerView) views[6];
        tvSave = (TextView) views[7];
    }
}
