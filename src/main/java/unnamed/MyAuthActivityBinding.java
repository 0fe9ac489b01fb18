/*
 * Binds the layout with the back button and the avatar and ID card status rows. Seven ids fill an
 * eight-slot array for the parent, and bindRoot runs after the parent has assigned its fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class MyAuthActivityBinding extends ActivityMyAuthBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.avatar_auth_row, R.id.avatar_status_icon, R.id.avatar_status_text, R.id.id_card_auth_row, R.id.id_card_status_icon, R.id.id_card_status_text);

    public MyAuthActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        bindRoot(root);
    }
}
