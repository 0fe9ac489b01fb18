/*
 * Binds the account-security layout: six ids go into a seven-slot array that
 * AccountSecurityBinding casts from slot 1 to slot 6, and then bindRoot runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class AccountSecurityActivityBinding extends AccountSecurityBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_view, R.id.phone_text, R.id.realNameItem, R.id.change_password_item, R.id.change_phone_item, R.id.tv_cancel);

    public AccountSecurityActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        bindRoot(root);
    }
}
