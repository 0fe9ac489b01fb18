package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProfitFragmentBinding extends ViewsBinding {
    public ProfitFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
