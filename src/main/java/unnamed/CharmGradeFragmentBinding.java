/*
 * Binding for a layout with no typed view fields; the constructor only passes the root to
 * bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CharmGradeFragmentBinding extends ViewsBinding {
    public CharmGradeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
