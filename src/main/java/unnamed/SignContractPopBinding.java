/*
 * Binds the contract pop-up: mapBindings fills a four-slot array whose slots 1 to 3
 * SignContractBinding reads as the message, cancel and confirm views, in the ids' order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class SignContractPopBinding extends SignContractBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.text_message, R.id.cancel_button, R.id.confirm_button);

    public SignContractPopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
