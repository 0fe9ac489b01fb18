/*
 * Holds final references to a back image, two text inputs and a submit text, cast from a
 * positional view array.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityRealNameAuthOneBinding extends ViewsBinding {
    public final ImageView backButton;
    public final EditText realNameInput;
    public final EditText idCardInput;
    public final TextView submitButton;

    /**
     * Slots 2 and 3 are both EditTexts, so swapping their indices compiles and passes the casts
     * but binds each field to the other input.
     */
    protected ActivityRealNameAuthOneBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        realNameInput = (EditText) views[2];
        idCardInput = (EditText) views[3];
        submitButton = (TextView) views[4];
    }
}
