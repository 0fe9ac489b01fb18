/*
 * Concrete binding for the guild registration screen. It maps the layout's views into a seven-slot
 * array for GuildRegBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class GuildRegActivityBinding extends GuildRegBinding {
    /**
     * Six ids, in the order GuildRegBinding reads slots 1 to 6. Reordering them moves views into
     * other fields or fails a cast.
     */
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.pick_image_button, R.id.name_edit, R.id.intro_edit, R.id.submit_button, R.id.cover_image);

    public GuildRegActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        bindRoot(root);
    }
}
