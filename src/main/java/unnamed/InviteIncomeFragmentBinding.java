/*
 * Binding whose layout exposes no named child views; the constructor passes the root up and binds
 * it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class InviteIncomeFragmentBinding extends ViewsBinding {
    public InviteIncomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
