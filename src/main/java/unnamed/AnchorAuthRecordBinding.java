package unnamed;

import android.view.View;

public abstract class AnchorAuthRecordBinding extends ViewsBinding {

    protected AnchorAuthRecordBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
    }
}
