// Stand-in for XPopup (not served by any registry): a popup placed below the builder's atView, or above it when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupImplView();
        View anchor = popupInfo.atView;
        if (content == null || anchor == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = Math.max(0, Math.min(at[0] - self[0], getWidth() - w));
        int below = at[1] - self[1] + anchor.getHeight();
        int y = below + h <= getHeight() ? below : Math.max(0, at[1] - self[1] - h);
        content.layout(x, y, x + w, y + h);
    }
}
