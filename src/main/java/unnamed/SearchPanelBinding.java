/*
 * Holds typed references to four views of a layout: a text input, an icon, a list and a title. It
 * passes the binding component, root view and local field count unchanged to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPanelBinding extends ViewDataBinding {

    public final EditText searchInput;

    public final ImageView iconView;

    public final RecyclerView itemList;

    public final TextView titleText;

    /**
     * Each view argument is stored as given, without a null check.
     */
    public SearchPanelBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText searchInput,
            ImageView iconView,
            RecyclerView itemList,
            TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.iconView = iconView;
        this.itemList = itemList;
        this.titleText = titleText;
    }
}
