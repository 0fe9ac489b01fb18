/*
 * Holds two action containers and two text views, cast from mapped slots 1 to 4 of a subclass's
 * layout; slot 0 is not read.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CallMoreBinding extends ViewsBinding {
    public final LinearLayout firstActionView;
    public final TextView cameraText;
    public final LinearLayout secondActionView;
    public final TextView reportView;

    protected CallMoreBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        firstActionView = (LinearLayout) views[1];
        cameraText = (TextView) views[2];
        secondActionView = (LinearLayout) views[3];
        reportView = (TextView) views[4];
    }
}
