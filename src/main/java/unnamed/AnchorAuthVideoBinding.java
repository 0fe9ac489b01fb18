/*
 * Holds three final view references cast from a positional array: an EaseTitleBar in slot 1, then
 * TextViews in slots 2 and 3.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseTitleBar;

public abstract class AnchorAuthVideoBinding extends ViewsBinding {
    public final EaseTitleBar d;
    public final TextView e;
    public final TextView h;

    /**
     * The two TextView slots share a type, so swapping them passes the cast but binds each field
     * to the other view.
     */
    protected AnchorAuthVideoBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        d = (EaseTitleBar) views[1];
        e = (TextView) views[2];
        h = (TextView) views[3];
    }
}
