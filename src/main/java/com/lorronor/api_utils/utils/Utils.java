package com.lorronor.api_utils.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorronor.api_utils.R;

public class Utils {

    /**
     * Shows the loading layout (a spinner and R.id.loading_text) centred over the window of the
     * given view. Back or a touch outside dismisses it.
     */
    public static PopupWindow loadingDialog(View anchor) {
        View content = LayoutInflater.from(anchor.getContext()).inflate(R.layout.load_layout, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        return popup;
    }
}
