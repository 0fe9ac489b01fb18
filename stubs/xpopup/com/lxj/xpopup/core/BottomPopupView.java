// Stand-in for XPopup (not served by any registry): a full-width popup at the bottom of the window over a dimmed background.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
