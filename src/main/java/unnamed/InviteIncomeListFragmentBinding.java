/*
 * Binding with no named child views; its constructor only passes the root up and binds it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class InviteIncomeListFragmentBinding extends ViewsBinding {
    public InviteIncomeListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
