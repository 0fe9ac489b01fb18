/*
 * Holds final references to a form's views: back image, name and id texts, a text input, an
 * agreement row with its CheckBox and link text, and a next text.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivitySignAlipayBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final TextView tvName;
    public final TextView tvIdCard;
    public final EditText etAlipay;
    public final LinearLayout layoutAgree;
    public final CheckBox cbAgree;
    public final TextView tvAgreement;
    public final TextView tvNext;

    /**
     * Casts slots 1 to 8 with slot 0 unread; the TextView slots 2 and 3 and the ones at 7 and 8
     * can be swapped without any error, so their order must stay fixed.
     */
    protected ActivitySignAlipayBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[1];
        tvName = (TextView) views[2];
        tvIdCard = (TextView) views[3];
        etAlipay = (EditText) views[4];
        layoutAgree = (LinearLayout) views[5];
        cbAgree = (CheckBox) views[6];
        tvAgreement = (TextView) views[7];
        tvNext = (TextView) views[8];
    }
}
