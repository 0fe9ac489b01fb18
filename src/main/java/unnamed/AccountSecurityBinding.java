/*
 * Holds the account-security views as final fields cast from array slots 1 to 6; slot 0 is unused.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AccountSecurityBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView phoneText;
    public final TextView realNameItem;
    public final TextView changePasswordItem;
    public final TextView changePhoneItem;
    public final TextView cancelView;

    protected AccountSecurityBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Field names differ from the listed ids, e.g. backButton and cancelView; only slot
        // position links a field to its view, and a wrong view type throws ClassCastException.
        backButton = (ImageView) views[1];
        phoneText = (TextView) views[2];
        realNameItem = (TextView) views[3];
        changePasswordItem = (TextView) views[4];
        changePhoneItem = (TextView) views[5];
        cancelView = (TextView) views[6];
    }
}
