/*
 * Binds a search-result row that exposes no views of its own, only its root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SearchUserItemBinding extends ViewsBinding {
    public SearchUserItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
