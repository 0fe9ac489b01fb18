/*
 * Binding with no named child views; the constructor passes the root up and binds it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MessageContentTopBinding extends ViewsBinding {
    public MessageContentTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
