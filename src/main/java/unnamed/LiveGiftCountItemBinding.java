/*
 * Binding with no named child views; the constructor only passes the root up and binds it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LiveGiftCountItemBinding extends ViewsBinding {
    public LiveGiftCountItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
