/*
 * Holds two final view references, cast from slots 1 and 2 of a positional array into a TextView
 * and an EaseTitleBar.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseTitleBar;

public abstract class AnchorAuthBinding extends ViewsBinding {
    public final TextView a;
    public final EaseTitleBar b;

    protected AnchorAuthBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        a = (TextView) views[1];
        b = (EaseTitleBar) views[2];
    }
}
