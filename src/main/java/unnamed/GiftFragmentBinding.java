/*
 * A binding with no view fields: it hands the root to the superclass and then to bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GiftFragmentBinding extends ViewsBinding {
    public GiftFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
