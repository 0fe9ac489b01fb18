package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * YoungModeActivity handles clicks on back_button and modify_pwd_button only, and hides
 * modifyPwdButton while the mode is on (back then leaves the app): so modifyPwdButton is the back
 * view and toggleButton, which opens the password screen, has the id modify_pwd_button.
 */
public abstract class YoungModeBinding extends ViewsBinding {
    public final ImageView teenImage;
    public final TextView statusText;
    public final TextView toggleButton;
    public final TextView modifyPwdButton;

    protected YoungModeBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        modifyPwdButton = (TextView) views[1];
        teenImage = (ImageView) views[2];
        statusText = (TextView) views[3];
        toggleButton = (TextView) views[4];
    }
}
