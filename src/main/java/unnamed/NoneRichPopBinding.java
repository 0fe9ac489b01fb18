/*
 * Binds a layout with no view fields: it calls only the parent constructor and bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NoneRichPopBinding extends ViewsBinding {
    public NoneRichPopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
