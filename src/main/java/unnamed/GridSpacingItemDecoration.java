/*
 * Spaces grid items evenly, with spacing between columns and rows and edge on the outer sides.
 * Both are worked out from each view's adapter position and the adapter's item count.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列与行之间 spacing 像素，四周外边 edge 像素
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, spacing, edge;

    public GridSpacingItemDecoration(int spanCount, int spacing, int edge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view), column = position % spanCount;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Inner columns split spacing so that two neighbours add up to it. Spacing 5 gives left 2
        // and right 3, a 5 pixel gap.
        outRect.left = column == 0 ? edge : spacing / 2;
        outRect.right = column == spanCount - 1 ? edge : spacing - spacing / 2;
        outRect.top = position < spanCount ? edge : spacing;
        // The right-hand side is the first position of the last row. With 7 items in 3 columns it
        // gives 7 - 0 - 1 = 6, so only position 6 gets the bottom edge. With 9 items it is again
        // 6, covering positions 6 to 8.
        outRect.bottom = position >= count - (count - 1) % spanCount - 1 ? edge : 0;
    }
}
