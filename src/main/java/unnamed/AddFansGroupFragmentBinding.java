/*
 * A concrete binding with no view fields; its constructor passes the component and root up and
 * then calls bindRoot on the same root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AddFansGroupFragmentBinding extends ViewsBinding {
    public AddFansGroupFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
