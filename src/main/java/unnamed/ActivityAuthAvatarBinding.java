/*
 * Holds a back image, an avatar image and a submit text as final fields cast from array slots 1 to
 * 3; slot 0 is unused.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityAuthAvatarBinding extends ViewsBinding {
    public final ImageView btnBack;
    public final ImageView avatarImage;
    public final TextView btnSubmit;

    protected ActivityAuthAvatarBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        btnBack = (ImageView) views[1];
        avatarImage = (ImageView) views[2];
        btnSubmit = (TextView) views[3];
    }
}
