/*
 * Maps eight ids, iv_back through mTvSubmit, to slots 1 to 8 in the listed order; the array of 9
 * adds the root at slot 0 and goes to ActivityWithDrawInfoBangBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class WithdrawInfoBangActivityBinding extends ActivityWithDrawInfoBangBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.name_text, R.id.id_card_text, R.id.ali_pay_input, R.id.bank_input, R.id.bank_card_input, R.id.mChbAgree, R.id.mTvSubmit);

    public WithdrawInfoBangActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        bindRoot(root);
    }
}
