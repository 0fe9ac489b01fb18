/*
 * Maps the first real-name step's back button, name field, ID card field and submit button from
 * the root, then binds it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class RealnameAuthOneActivityBinding extends ActivityRealNameAuthOneBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.real_name_input, R.id.id_card_input, R.id.submit_button);

    public RealnameAuthOneActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots for four ids.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
