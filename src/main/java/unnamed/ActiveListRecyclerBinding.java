/*
 * Holds no views of its own; the constructor only hands the root up and calls bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActiveListRecyclerBinding extends ViewsBinding {
    public ActiveListRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
