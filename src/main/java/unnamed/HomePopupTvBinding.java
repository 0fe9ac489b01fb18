/*
 * Binds a layout with no typed child fields. It hands component and root to ViewsBinding, then
 * passes the root to bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomePopupTvBinding extends ViewsBinding {
    public HomePopupTvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
