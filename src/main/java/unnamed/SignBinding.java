/*
 * Exposes a back icon, a save text and the sign edit field, cast from slots 1 to 3 of the array a
 * subclass builds; slot 0 is not read.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SignBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final TextView tvSave;
    public final EditText etSign;

    protected SignBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[1];
        tvSave = (TextView) views[2];
        etSign = (EditText) views[3];
    }
}
