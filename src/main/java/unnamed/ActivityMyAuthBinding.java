/*
 * Holds the auth screen's views as final fields cast from array slots 1 to 7; slot 0 is unused.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityMyAuthBinding extends ViewsBinding {
    public final ImageView backButton;
    /**
     * Two rows of the same shape, a LinearLayout, a status icon and a status text, at slots 2 to 4
     * for the avatar and 5 to 7 for the id card.
     */
    public final LinearLayout avatarAuthRow;
    public final ImageView avatarStatusIcon;
    public final TextView avatarStatusText;
    public final LinearLayout idCardAuthRow;
    public final ImageView idCardStatusIcon;
    public final TextView idCardStatusText;

    protected ActivityMyAuthBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        avatarAuthRow = (LinearLayout) views[2];
        avatarStatusIcon = (ImageView) views[3];
        avatarStatusText = (TextView) views[4];
        idCardAuthRow = (LinearLayout) views[5];
        idCardStatusIcon = (ImageView) views[6];
        idCardStatusText = (TextView) views[7];
    }
}
