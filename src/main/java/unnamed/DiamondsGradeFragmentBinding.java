/*
 * Binding for the diamonds grade fragment that maps no views: it passes the root on and calls
 * bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DiamondsGradeFragmentBinding extends ViewsBinding {
    public DiamondsGradeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
