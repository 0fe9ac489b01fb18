/*
 * Binds a layout that has no typed child fields. It passes the component and root to ViewsBinding
 * and then hands the root to bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GiftWallItemBinding extends ViewsBinding {
    public GiftWallItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
