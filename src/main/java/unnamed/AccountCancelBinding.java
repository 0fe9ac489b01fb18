/*
 * Holds the account-cancel views as final fields cast from array slots 1 to 3; slot 0 is unused,
 * and a wrong view type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AccountCancelBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView agreementItem;
    public final TextView cancelButton;

    protected AccountCancelBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        agreementItem = (TextView) views[2];
        cancelButton = (TextView) views[3];
    }
}
