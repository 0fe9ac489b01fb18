// Stand-in for Android-PickerView (not served by any registry): a vertical wheel of items that the user drags or flings; the item in the middle band is selected.
package com.bigkoo.pickerview.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {
    /**
     * The library's wheel draws more rows, bent onto a curved drum; this stub draws five flat rows
     * of equal height, so its measured height differs too.
     */
    private static final int VISIBLE_ROWS = 5;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    /** The item index at the middle band; fractional while dragging. */
    private float position;
    private int selected;
    private int textColorCenter = 0xFF2A2A2A;
    /**
     * The colour of rows off the middle band is fixed here, while the library's wheel also lets
     * callers set it.
     */
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private float lastY;
    private VelocityTracker velocity;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2.4f;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int index) {
        if (settle != null) settle.cancel();
        position = selected = index;
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        int index = Math.round(position);
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = getPaddingLeft() + getPaddingRight() + itemHeight * 2;
        for (int i = 0; i < count(); i++) width = Math.max(width, paint.measureText(label(i)) + itemHeight);
        setMeasuredDimension(resolveSize((int) width, widthMeasureSpec), resolveSize((int) (itemHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
        int count = count();
        if (count == 0) return;
        int first = (int) Math.floor(position) - VISIBLE_ROWS / 2 - 1;
        for (int k = first; k <= first + VISIBLE_ROWS + 2; k++) {
            int index = cyclic ? Math.floorMod(k, count) : k;
            if (index < 0 || index >= count) continue;
            float y = center + (k - position) * itemHeight;
            paint.setColor(Math.abs(k - position) < 0.5f ? textColorCenter : TEXT_COLOR_OUT);
            canvas.drawText(label(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) settle.cancel();
                velocity = VelocityTracker.obtain();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                position = clamp(position - (event.getY() - lastY) / itemHeight);
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float fling = 0;
                if (velocity != null) {
                    velocity.addMovement(event);
                    velocity.computeCurrentVelocity(1000);
                    fling = velocity.getYVelocity() / itemHeight * 0.25f;
                    velocity.recycle();
                    velocity = null;
                }
                settleTo(Math.round(clamp(position - fling)));
                return true;
        }
        if (velocity != null) velocity.addMovement(event);
        return true;
    }

    private float clamp(float value) {
        return cyclic ? value : Math.max(0, Math.min(value, count() - 1));
    }

    private void settleTo(int target) {
        settle = ValueAnimator.ofFloat(position, target).setDuration(200);
        settle.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) return;
                position = getCurrentItem();
                if (position != selected) {
                    selected = (int) position;
                    // Only a change of item reaches the listener here; the library's wheel reports
                    // the settled item after every scroll, even one that returns to the same item.
                    if (listener != null) listener.onItemSelected(selected);
                }
            }
        });
        settle.start();
    }
}
