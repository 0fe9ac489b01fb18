/*
 * Binding with no view fields: it passes the root to ViewsBinding and calls bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActiveHomeItemBinding extends ViewsBinding {
    public ActiveHomeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
