/*
 * Holds final references to a payout form: back image, balance text, an amount input with a max
 * button, two option rows with their selection marks, and a submit text.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityWithDrawBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView balanceText;
    public final EditText amountInput;
    public final TextView maxButton;
    public final LinearLayout alipayOption;
    public final ImageView alipaySelected;
    public final LinearLayout wechatOption;
    public final ImageView wechatSelected;
    public final TextView submitButton;

    /**
     * Casts slots 1 to 9 and skips slot 0; the option rows and selection images alternate in slots
     * 5 to 8, so one shifted index throws ClassCastException.
     */
    protected ActivityWithDrawBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        backButton = (ImageView) views[1];
        balanceText = (TextView) views[2];
        amountInput = (EditText) views[3];
        maxButton = (TextView) views[4];
        alipayOption = (LinearLayout) views[5];
        alipaySelected = (ImageView) views[6];
        wechatOption = (LinearLayout) views[7];
        wechatSelected = (ImageView) views[8];
        submitButton = (TextView) views[9];
    }
}
