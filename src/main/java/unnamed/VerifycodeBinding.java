/*
 * Base for verification-code bindings: it takes the array mapBindings produced and casts slots 1
 * to 4 into typed view fields, so a subclass's id order must match this cast order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class VerifycodeBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView phoneText;
    public final TextView sendButton;
    public final TextView countdownText;

    protected VerifycodeBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        phoneText = (TextView) views[2];
        sendButton = (TextView) views[3];
        countdownText = (TextView) views[4];
    }
}
