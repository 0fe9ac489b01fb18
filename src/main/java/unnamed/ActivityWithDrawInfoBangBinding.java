/*
 * Holds final references to a back image, name and id texts, three text inputs, an agreement
 * CheckBox and a submit text, cast from a positional view array.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityWithDrawInfoBangBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView nameText;
    public final TextView idCardText;
    public final EditText aliPayInput;
    public final EditText bankInput;
    public final EditText bankCardInput;
    public final CheckBox agreeBox;
    public final TextView submitButton;

    /**
     * The three EditTexts in slots 4, 5 and 6 share a type, so their order must stay fixed,
     * because swapped indices bind inputs to the wrong fields with no error.
     */
    protected ActivityWithDrawInfoBangBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        nameText = (TextView) views[2];
        idCardText = (TextView) views[3];
        aliPayInput = (EditText) views[4];
        bankInput = (EditText) views[5];
        bankCardInput = (EditText) views[6];
        agreeBox = (CheckBox) views[7];
        submitButton = (TextView) views[8];
    }
}
