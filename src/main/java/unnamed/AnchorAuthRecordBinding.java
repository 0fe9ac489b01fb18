/*
 * Holds one final TextView cast from slot 1 of a positional view array.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class AnchorAuthRecordBinding extends ViewsBinding {
    public final TextView tvState;

    protected AnchorAuthRecordBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Slot 0 is not read; the array needs at least two entries.
        tvState = (TextView) views[1];
    }
}
