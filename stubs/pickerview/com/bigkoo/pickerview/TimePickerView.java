// Stand-in for Android-PickerView (not served by any registry): a date picker with year, month and day wheels, shown over the bottom of the activity's window.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    private static final int FIRST_YEAR = 1900;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true};
        private String title = "";
        private Calendar date = Calendar.getInstance();

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Whether the year, month and day wheels show; further flags are ignored. A hidden field keeps its value from setDate. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Context context;
    private final FrameLayout root;
    private final WheelView year, month, day;
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            dismiss();
        }
    };

    private TimePickerView(Builder b) {
        context = b.context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        LinearLayout bar = new LinearLayout(context);
        panel.addView(bar, -1, -2);
        TextView cancel = text("取消", pad), title = text(b.title, pad), confirm = text("确定", pad);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(confirm);
        LinearLayout wheels = new LinearLayout(context);
        panel.addView(wheels, -1, -2);
        year = wheel(wheels, b.type.length > 0 && b.type[0], range(FIRST_YEAR, 2100, "年"), b.date.get(Calendar.YEAR) - FIRST_YEAR);
        month = wheel(wheels, b.type.length > 1 && b.type[1], range(1, 12, "月"), b.date.get(Calendar.MONTH));
        day = wheel(wheels, b.type.length > 2 && b.type[2], null, 0);
        fillDays();
        day.setCurrentItem(b.date.get(Calendar.DAY_OF_MONTH) - 1);
        year.setOnItemSelectedListener(i -> fillDays());
        month.setOnItemSelectedListener(i -> fillDays());
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            // Fields are cleared first, so the picked date is always at midnight; the library's
            // picker builds it from all six wheels, keeping the time from setDate where those
            // wheels are hidden.
            picked.set(FIRST_YEAR + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1);
            dismiss();
            // This stub hands the listener the confirm button; the library passes the view given
            // to show(View), or null after show(), and this stub has no show(View).
            b.listener.onTimeSelect(picked.getTime(), v);
        });
    }

    private TextView text(String value, int pad) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static List<String> range(int from, int to, String unit) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) items.add(i + unit);
        return items;
    }

    private WheelView wheel(LinearLayout parent, boolean shown, List<String> items, int current) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        if (items != null) wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(current);
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    /** The day wheel lists the days of the chosen month, keeping the chosen day where it still exists. */
    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(FIRST_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = Math.min(day.getCurrentItem(), days - 1);
        day.setAdapter(new ArrayWheelAdapter<>(range(1, days, "日")));
        day.setCurrentItem(current);
    }

    public void show() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity) || root.getParent() != null) return;
        ((ViewGroup) ((Activity) c).getWindow().getDecorView()).addView(root, -1, -1);
        if (c instanceof ComponentActivity) ((ComponentActivity) c).getOnBackPressedDispatcher().addCallback(back);
    }

    public void dismiss() {
        // The library animates the panel out before removing it; this stub removes it at once.
        back.remove();
        if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
    }
}
