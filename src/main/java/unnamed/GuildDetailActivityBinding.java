/*
 * Binds a layout with no typed child fields, passing component and root to ViewsBinding and then
 * the root to bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GuildDetailActivityBinding extends ViewsBinding {
    public GuildDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
