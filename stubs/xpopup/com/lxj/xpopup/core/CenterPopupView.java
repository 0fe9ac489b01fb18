// Stand-in for XPopup (not served by any registry): a popup centred in the window over a dimmed background.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class CenterPopupView extends BasePopupView {
    /** The inflated implementation layout, set before subclasses' onCreate code runs. */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    @Override
    protected void onCreate() {
        contentView = getPopupImplView();
    }
}
