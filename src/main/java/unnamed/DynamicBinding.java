/*
 * Base binding for the post screen. It casts slots 1, 2 and 3 of the mapped array into an
 * ImageView, a TextView and the container FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DynamicBinding extends ViewsBinding {
    public final ImageView b;
    public final TextView c;
    public final FrameLayout flContainer;

    protected DynamicBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        b = (ImageView) views[1];
        c = (TextView) views[2];
        flContainer = (FrameLayout) views[3];
    }
}
