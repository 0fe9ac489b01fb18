/*
 * Binds a layout with four text views and a withdraw list. The public constructor maps five ids
 * into a six-slot array and passes it to the private one, which reads slots 1 to 5. The fields are
 * assigned in the same order as the id list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.R;

public class ProfitFragmentBinding extends ViewsBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.tv_diamonds, R.id.tv_alipay, R.id.rv_withdraw, R.id.tv_rule, R.id.tv_withdraw);
    public final TextView tvDiamonds, tvAlipay, tvRule, tvWithdraw;
    public final RecyclerView rvWithdraw;

    public ProfitFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfitFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        tvDiamonds = (TextView) views[1];
        tvAlipay = (TextView) views[2];
        rvWithdraw = (RecyclerView) views[3];
        tvRule = (TextView) views[4];
        tvWithdraw = (TextView) views[5];
        // bindRoot comes last, after all five fields are assigned.
        bindRoot(root);
    }
}
