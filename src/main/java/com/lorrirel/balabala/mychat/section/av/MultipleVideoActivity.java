/*
 * Multi-party video screen that styles the status bar before the parent class builds its views. It
 * makes the content fit system windows, tints the bar grey and asks for dark status-bar text. All
 * of this runs in initView before super.initView.
 */
package com.lorrirel.balabala.mychat.section.av;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.hyphenate.easeui.easecallkit.ui.EaseMultipleVideoActivity;
import com.hyphenate.easeui.utils.StatusBarCompat;

public class MultipleVideoActivity extends EaseMultipleVideoActivity {
    @Override
    public void initView() {
        // 启用自动调整布局方式的状态栏
        setFitSystem(true);
        StatusBarCompat.compat(this, Color.parseColor("#858585"));
        // 状态栏字体是否为黑色，true为字体为黑色
        setLightStatusBarMode(true);
        super.initView();
    }
    /**
     * 更改状态栏字体颜色
     */
    public void setLightStatusBarMode(boolean darkFont) {
        // Passes the negation of darkFont, so setLightStatusBarMode(true) calls setLightStatusBar
        // with false.
        StatusBarCompat.setLightStatusBar(this, !darkFont);
    }
    /**
     * 调整内容布局为适应状态栏的方式
     */
    public void setFitSystem(boolean fitSystem) {
        // The status bar is made translucent only on API 19 and 20; from API 21 the block below
        // clears that flag again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (fitSystem) {
            // Only the first child of the content frame gets fitsSystemWindows. If no layout has
            // been set yet, that child is null and nothing changes.
            ViewGroup contentFrameLayout = findViewById(android.R.id.content);
            View parentView = contentFrameLayout.getChildAt(0);
            if (parentView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                parentView.setFitsSystemWindows(fitSystem);
            }
        }
        // From API 21 the layout extends under the status bar, and the window draws the system bar
        // background itself, which window status-bar colouring requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }


}
