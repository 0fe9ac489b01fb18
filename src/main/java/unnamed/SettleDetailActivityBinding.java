/*
 * Binds the settlement-detail screen: mapBindings collects its views into a five-slot array, one
 * more than the four listed ids, for ActivitySettleDetailBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class SettleDetailActivityBinding extends ActivitySettleDetailBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_view, R.id.income_text, R.id.refresh_layout, R.id.recycler_view);

    public SettleDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
