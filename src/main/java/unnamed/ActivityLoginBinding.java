/*
 * Holds the login views, a phone EditText, a next-button text, an agreement CheckBox and its text,
 * cast from array slots 1 to 4; slot 0 is unused.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityLoginBinding extends ViewsBinding {
    public final EditText etPhone;
    public final TextView btnNext;
    public final CheckBox cbAgree;
    public final TextView tvAgreement;

    protected ActivityLoginBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        etPhone = (EditText) views[1];
        btnNext = (TextView) views[2];
        cbAgree = (CheckBox) views[3];
        tvAgreement = (TextView) views[4];
    }
}
