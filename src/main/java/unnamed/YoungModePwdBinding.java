/*
 * Holds five views of a password screen as fields a to e, cast from slots 1 to 5 of the array a
 * subclass passes in, with a cast to VerifyCodeEditText; slot 0 is never read, so subclasses build
 * a 6-slot array.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirel.balabala.view.VerifyCodeEditText;

public abstract class YoungModePwdBinding extends ViewsBinding {
    public final VerifyCodeEditText a;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;

    protected YoungModePwdBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        a = (VerifyCodeEditText) views[1];
        b = (ImageView) views[2];
        c = (TextView) views[3];
        d = (TextView) views[4];
        e = (TextView) views[5];
    }
}
