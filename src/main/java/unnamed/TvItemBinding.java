/*
 * Holds only the root view: it tags the root and schedules one empty rebind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TvItemBinding extends ViewsBinding {
    public TvItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
