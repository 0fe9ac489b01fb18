/*
 * Binding for the family detail screen that maps no views: it passes the root on and calls
 * bindRoot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilyDetailActivityBinding extends ViewsBinding {
    public FamilyDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
