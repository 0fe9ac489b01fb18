/*
 * Takes the back image from slot 1 and the secretary check box from slot 2 of the mapped views. A
 * type mismatch fails during construction.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

public abstract class PrivacySettingBinding extends ViewsBinding {
    public final ImageView backButton;
    public final CheckBox secretarySwitch;

    protected PrivacySettingBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        secretarySwitch = (CheckBox) views[2];
    }
}
