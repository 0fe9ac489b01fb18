/*
 * Binds the search-user screen: mapBindings gathers the root's views into a five-slot array, and
 * SearchUserBinding reads slots 1 to 4, in the same order as the four listed ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class SearchUserActivityBinding extends SearchUserBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.back_button, R.id.search_edit, R.id.search_button, R.id.recycler_view);

    public SearchUserActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        bindRoot(root);
    }
}
