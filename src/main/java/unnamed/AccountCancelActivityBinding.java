/*
 * Binds the account-cancel layout: three ids go into a four-slot array, AccountCancelBinding casts
 * slots 1 to 3, and then bindRoot runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class AccountCancelActivityBinding extends AccountCancelBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.agreement_item, R.id.submit_button);

    public AccountCancelActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
