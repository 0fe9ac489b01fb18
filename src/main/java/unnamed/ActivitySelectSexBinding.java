/*
 * Holds final references to a back image, two selectable rows that each contain an image, and a
 * next text, all cast from a positional view array.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivitySelectSexBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final LinearLayout llMale;
    public final ImageView ivMale;
    public final LinearLayout llFemale;
    public final ImageView ivFemale;
    public final TextView tvNext;

    /**
     * Slots alternate between LinearLayout and ImageView from 2 to 5, so shifting an index by one
     * makes the casts throw ClassCastException.
     */
    protected ActivitySelectSexBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[1];
        llMale = (LinearLayout) views[2];
        ivMale = (ImageView) views[3];
        llFemale = (LinearLayout) views[4];
        ivFemale = (ImageView) views[5];
        tvNext = (TextView) views[6];
    }
}
