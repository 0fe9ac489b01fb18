/*
 * Static helpers that hide or show the soft keyboard, acting only when the given view is the input
 * method's active target and the activity's decor view has a window token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils2 {

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive(view)) {
            // A null token means the decor view is not attached to a window, so hiding is skipped
            // instead of being called without a window.
            if (activity.getWindow().getDecorView().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(Activity activity, View view){
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive(view)) {
            if (activity.getWindow().getDecorView().getWindowToken() != null) {
                // SHOW_IMPLICIT marks the request as implicit, not one the user asked for
                // directly.
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

}
