/*
 * Holds final references to a back image and a submit text, taken from slots 1 and 2 of a
 * positional view array; slot 0 is not read.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityRealNameAuthTwoBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView submitButton;

    protected ActivityRealNameAuthTwoBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        submitButton = (TextView) views[2];
    }
}
