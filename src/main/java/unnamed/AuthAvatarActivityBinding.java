/*
 * A concrete binding that maps three view ids under the root into its parent's positional array
 * and then calls bindRoot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class AuthAvatarActivityBinding extends ActivityAuthAvatarBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.avatar_image, R.id.submit_button);

    public AuthAvatarActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 is the three ids plus the unread slot 0.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        bindRoot(root);
    }
}
