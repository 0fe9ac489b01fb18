/*
 * Binds the about-us layout: six ids are mapped into a seven-slot array, AboutUsBinding casts
 * slots 1 to 6, and then bindRoot runs on the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class AboutUsActivityBinding extends AboutUsBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.app_name_text, R.id.version_text, R.id.user_agreement_view, R.id.privacy_view, R.id.wx_view);

    public AboutUsActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        bindRoot(root);
    }
}
