/*
 * Maps back_button, teen_image, status_text and modify_pwd_button to slots 1 to 4; the array of 5
 * adds the root at slot 0 and goes to YoungModeBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class YoungModeActivityBinding extends YoungModeBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.teen_image, R.id.status_text, R.id.modify_pwd_button);

    public YoungModeActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
