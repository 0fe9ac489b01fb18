/*
 * Binding exposing no named child views; its constructor passes the root up and binds it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LiveGiftItemBinding extends ViewsBinding {
    public LiveGiftItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
