/*
 * Binding for the family list screen that maps no views: only the root is passed on and bindRoot
 * called.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilyListActivityBinding extends ViewsBinding {
    public FamilyListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
