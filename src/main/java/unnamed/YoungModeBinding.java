package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class YoungModeBinding extends ViewsBinding {
    public final ImageView backButton;
    public final ImageView teenImage;
    public final TextView statusText;
    public final TextView toggleButton;
    public final TextView modifyPwdButton;

    protected YoungModeBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        teenImage = (ImageView) views[2];
        statusText = (TextView) views[3];
        toggleButton = (TextView) views[4];
        modifyPwdButton = (TextView) views[5];
    }
}
