/*
 * Binds a screen of eight views, from the back icon through the et_alipay field and agreement
 * checkbox to the next button: mapBindings fills a nine-slot array, one more than the ids, for
 * ActivitySignAlipayBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class SignAlipayActivityBinding extends ActivitySignAlipayBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.tv_name, R.id.tv_id_card, R.id.et_alipay, R.id.layout_agree, R.id.cb_agree, R.id.tv_agreement, R.id.tv_next);

    public SignAlipayActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        bindRoot(root);
    }
}
