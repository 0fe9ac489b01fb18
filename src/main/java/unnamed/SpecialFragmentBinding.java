/*
 * Binds a fragment layout without view fields; ViewsBinding receives only the component and the
 * root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SpecialFragmentBinding extends ViewsBinding {
    public SpecialFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
