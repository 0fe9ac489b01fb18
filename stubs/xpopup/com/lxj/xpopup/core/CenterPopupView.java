// Stand-in for XPopup (not served by any registry): a popup centred in the window over a dimmed background.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }
}
