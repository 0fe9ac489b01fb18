package unnamed;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

/** Month picker (year and month wheels); the listener gets the picked date. */
public class TimePickerUtils {
    public static void showTimePicker(Context context, String title, TimePickerView.OnTimeSelectListener listener) {
        new TimePickerView.Builder(context, listener).setType(new boolean[]{true, true, false, false, false, false}).setTitleText(title).build().show();
    }
}
