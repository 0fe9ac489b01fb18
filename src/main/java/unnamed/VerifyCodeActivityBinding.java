/*
 * Maps back_button, phone_text, send_button and countdown_text to slots 1 to 4; the array of 5
 * adds slot 0 for the root, and VerifycodeBinding casts each slot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class VerifyCodeActivityBinding extends VerifycodeBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.phone_text, R.id.send_button, R.id.countdown_text);

    public VerifyCodeActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
