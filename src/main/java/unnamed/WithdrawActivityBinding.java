/*
 * Maps nine withdraw-screen ids, iv_back through mTvSubmit, to slots 1 to 9 in the listed order;
 * the array of 10 adds the root at slot 0 and goes to ActivityWithDrawBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class WithdrawActivityBinding extends ActivityWithDrawBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.balance_text, R.id.amount_input, R.id.mTvMax, R.id.tv_al, R.id.alipay_selected, R.id.tv_wechat, R.id.wechat_selected, R.id.mTvSubmit);

    public WithdrawActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
        bindRoot(root);
    }
}
