/*
 * Binding with no view fields; the constructor hands the root to ViewsBinding and calls bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityGradeFragmentBinding extends ViewsBinding {
    public ActivityGradeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
