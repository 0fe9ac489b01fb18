/*
 * Holds six final view references cast from a positional array: a TextView, a LinearLayout, a
 * NumberPicker and three TextViews.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class AnchorSettingBinding extends ViewsBinding {
    public final TextView a;
    public final LinearLayout b;
    public final NumberPicker d;
    public final TextView f;
    public final TextView j;
    public final TextView k;

    /**
     * Slots 1 to 6 are read in that order and slot 0 is not; a slot with the wrong view type
     * throws ClassCastException here.
     */
    protected AnchorSettingBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        a = (TextView) views[1];
        b = (LinearLayout) views[2];
        d = (NumberPicker) views[3];
        f = (TextView) views[4];
        j = (TextView) views[5];
        k = (TextView) views[6];
    }
}
