/*
 * Takes one action text view from slot 1 of the mapped views; slot 0 is left unread.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class PointsFragmentBinding extends ViewsBinding {
    public final TextView actionButton;

    protected PointsFragmentBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        actionButton = (TextView) views[1];
    }
}
