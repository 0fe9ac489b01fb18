/*
 * Moves a view's content below the status bar by growing its top padding.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * 透明状态栏下的视图调整
 */
public class ViewHelper {
    /** 顶部加上状态栏高度，标题栏不被状态栏遮住 */
    public static void adjustView(View view) {
        apply(view);
    }

    public static void apply(View view) {
        // Adds to the padding rather than setting it, so calling this twice on one view adds the
        // height twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
