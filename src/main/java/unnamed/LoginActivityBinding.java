/*
 * Maps the four listed view ids through mapBindings with a count of five, one more than the ids,
 * and hands the array to ActivityLoginBinding before binding the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class LoginActivityBinding extends ActivityLoginBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.et_phone, R.id.btnNext, R.id.cb_agree, R.id.tvAgreement);

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
