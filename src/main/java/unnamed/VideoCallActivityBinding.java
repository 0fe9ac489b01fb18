package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VideoCallActivityBinding extends ViewsBinding {
    public VideoCallActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }
}
