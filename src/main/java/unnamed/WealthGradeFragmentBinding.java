/*
 * Binding that exposes no views; its constructor only tags the root and schedules the first empty
 * rebind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WealthGradeFragmentBinding extends ViewsBinding {
    public WealthGradeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
