/*
 * Binding for the conversation list fragment that maps no views: it passes the root on and calls
 * bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ConversationListFragmentBinding extends ViewsBinding {
    public ConversationListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
