/*
 * Binds the agreement screen with a back icon, title and web view: mapBindings collects them into
 * a four-slot array, one more than the three listed ids, for ActivitySignAgreementBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class SignAgreementActivityBinding extends ActivitySignAgreementBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.tv_title, R.id.web_view);

    public SignAgreementActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
