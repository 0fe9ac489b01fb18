/*
 * Reads the back icon, save text and nickname field from slots 1 to 3 of the mapped views. Slot 0
 * is skipped, and each cast must match the layout.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class NicknameBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final TextView tvSave;
    public final EditText etNickname;

    protected NicknameBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[1];
        tvSave = (TextView) views[2];
        etNickname = (EditText) views[3];
    }
}
