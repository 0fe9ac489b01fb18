/*
 * Exposes the search screen's back button, search field, search button and result list, cast from
 * slots 1 to 4 of the array a subclass builds; slot 0 is not read.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchUserBinding extends ViewsBinding {
    public final ImageView backButton;
    public final EditText searchEdit;
    public final TextView searchButton;
    public final RecyclerView recyclerView;

    protected SearchUserBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        searchEdit = (EditText) views[2];
        searchButton = (TextView) views[3];
        recyclerView = (RecyclerView) views[4];
    }
}
