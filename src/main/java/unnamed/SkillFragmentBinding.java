/*
 * Binds a fragment layout that exposes no views of its own, only its root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SkillFragmentBinding extends ViewsBinding {
    public SkillFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
