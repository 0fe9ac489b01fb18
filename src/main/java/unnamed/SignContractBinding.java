/*
 * Exposes a message text with cancel and confirm buttons, cast from slots 1 to 3 of the array a
 * subclass builds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class SignContractBinding extends ViewsBinding {
    public final TextView textMessage;
    public final TextView cancelButton;
    public final TextView confirmButton;

    protected SignContractBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        textMessage = (TextView) views[1];
        cancelButton = (TextView) views[2];
        confirmButton = (TextView) views[3];
    }

    /**
     * Binds an already inflated view against the pop_sign_contract layout with no binding
     * component, and casts the result to this type.
     */
    public static SignContractBinding bind(View view) {
        return (SignContractBinding) bind(null, view, com.lorrirel.balabala.R.layout.pop_sign_contract);
    }
}
