/*
 * Holds the typed views of a tips screen: a back button, a title and a content text, cast from an
 * array that a subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GradeTipsBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView contentText;

    protected GradeTipsBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Reads slots 1 to 3 and skips slot 0, so the array needs four entries in this order.
        backButton = (ImageView) views[1];
        titleText = (TextView) views[2];
        contentText = (TextView) views[3];
    }
}
