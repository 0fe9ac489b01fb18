/*
 * Casts mapped slots 1 to 4 into the typed fields a, b, c and e; slot 0 is not read. A view of the
 * wrong type in any slot fails with ClassCastException at construction.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BindZfbBinding extends ViewsBinding {
    public final EditText a;
    public final EditText b;
    public final ImageView c;
    public final TextView e;

    protected BindZfbBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        a = (EditText) views[1];
        b = (EditText) views[2];
        c = (ImageView) views[3];
        e = (TextView) views[4];
    }
}
