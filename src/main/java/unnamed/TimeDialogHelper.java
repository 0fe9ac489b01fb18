/*
 * Builds a new titled TimePickerView on every call and shows it at once; the pick goes to the
 * caller's listener.
 */
package unnamed;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

/**
 * 年月日选择弹窗
 */
public class TimeDialogHelper {
    public static void show(Context context, String title, TimePickerView.OnTimeSelectListener listener) {
        new TimePickerView.Builder(context, listener).setTitleText(title).build().show();
    }
}
