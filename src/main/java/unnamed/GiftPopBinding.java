/*
 * Binds the gift popup's layout: eight ids are mapped from the root into a nine-slot array,
 * GiftPopupBinding reads slots 1 to 8, and then the root goes to bindRoot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class GiftPopBinding extends GiftPopupBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.tab_layout, R.id.view_pager, R.id.indicator_group, R.id.purse_view, R.id.balance_text, R.id.gift_num_layout, R.id.giftNumText, R.id.tvSend);

    public GiftPopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        bindRoot(root);
    }
}
