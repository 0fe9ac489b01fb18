/*
 * Binds a layout with no typed child fields. It passes component and root to ViewsBinding, then
 * the root to bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GuildListActivityBinding extends ViewsBinding {
    public GuildListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
