package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VisitorFragmentBinding extends ViewsBinding {
    public VisitorFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
