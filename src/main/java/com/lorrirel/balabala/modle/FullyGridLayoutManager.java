/*
 * Grid layout manager that works out its own measured size from its children, so the RecyclerView
 * can wrap its content. onMeasure walks every adapter position. For each one, measureChild borrows
 * a view from the recycler, measures it, writes its width and height including margins into the
 * shared mMeasuredSize array, and recycles the view. onMeasure then adds up one item per row along
 * the scrolling axis, takes the other axis from item 0, and lets an EXACTLY spec override either
 * result.
 */
package com.lorrirel.balabala.modle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    public final int[] mMeasuredSize = new int[2];

    /**
     * This is its own State, separate from the one passed to onMeasure. measureChild only measures
     * when the position is below the adapter's item count.
     */
    public final RecyclerView.State state = new RecyclerView.State();

    public FullyGridLayoutManager(Context context,
                                  int spanCount,
                                  int orientation,
                                  boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler,
                          RecyclerView.State state,
                          int widthSpec,
                          int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        // With no items the loop is skipped, and the size is 0×0 on any axis whose spec is not
        // EXACTLY.
        final int count = getItemCount();
        final int spanCount = getSpanCount();
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            measureChild(recycler,
                    i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredSize);
            // Horizontal grids swap the axes: each column of spanCount items adds its first item's
            // width, and the height comes from item 0 alone.
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + mMeasuredSize[0];
                }
                if (i == 0) {
                    height = mMeasuredSize[1];
                }
            } else {
                // Only the first item of each row adds to the height. For example, 9 items at
                // spanCount 4 start rows at 0, 4 and 8, giving three item heights; the width is
                // item 0's width alone.
                if (i % spanCount == 0) {
                    height = height + mMeasuredSize[1];
                }
                if (i == 0) {
                    width = mMeasuredSize[0];
                }
            }
        }
        // EXACTLY takes the given size and then falls through into the empty cases. AT_MOST and
        // UNSPECIFIED keep the computed size without clamping it.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width, height);
    }

    public final void measureChild(RecyclerView.Recycler recycler,
                                   int position,
                                   int widthSpec,
                                   int heightSpec,
                                   int[] measuredDimension) {
        // If fetching or measuring fails, the exception is only printed. measuredDimension then
        // keeps the previous item's values, which onMeasure reuses in its totals.
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(),
                            lp.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(),
                            lp.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                    // Returning the view to the recycler lets the following layout pass reuse it.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
