/*
 * Measures a RecyclerView grid to the size of its content when the parent does not fix that size.
 * onMeasure asks measureChild for each adapter item in turn; measureChild binds the item's view,
 * measures it with its margins into the shared cellSize array, and recycles it. Along the scroll
 * axis one cell is added per line of spanCount items, and across it the first item's size is used.
 * Any dimension whose spec is EXACTLY keeps the parent's size instead.
 */
package com.lorrirel.balabala.ui.square;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * A scratch pair holding width and height including margins. It is overwritten for each
     * measured item, and onMeasure reads it right after each call.
     */
    public final int[] cellSize = new int[2];
    public final RecyclerView.State state = new RecyclerView.State();
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int spanCount = getSpanCount();

        // For a vertical grid with spanCount 3 and seven items each 100 tall, only items 0, 3 and
        // 6 add height, giving 300. The width is taken from item 0 alone.
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),  View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), cellSize);
            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + cellSize[0];
                }
                if (i == 0) {
                    height = cellSize[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height = height + cellSize[1];
                }
                if (i == 0) {
                    width = cellSize[0];
                }
            }
        }

        // AT_MOST and UNSPECIFIED both fall through to the summed content size, which is not
        // clamped to the parent's limit.
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;

        setMeasuredDimension(width, height);
    }

    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] cellSize) {
        if (position < getItemCount()) {
            try {
                // Takes a view from the recycler and binds it for this position, so this
                // measurement pass creates or binds views for every item.
                View child = recycler.getViewForPosition(position);
                if (child != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The children's specs subtract this manager's padding and respect each
                    // child's layout width and height.
                    child.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                            ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height));

                    // Margins are added so that each cell accounts for the space around the child,
                    // not just the child itself.
                    cellSize[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    cellSize[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

                    // Hands the view back so the actual layout pass can reuse it.
                    recycler.recycleView(child);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
