/*
 * Wraps a layout root with no child-view lookups; the constructor hands the root to the base
 * binding, then binds it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PropScreenActivityBinding extends ViewsBinding {
    public PropScreenActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
