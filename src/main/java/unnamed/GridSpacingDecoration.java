/*
 * Reserves a gap around grid items sized by a drawable, then paints that drawable into the gap.
 * getItemOffsets reserves the space and asks isFirstRow whether a top gap is needed. onDraw then
 * paints under each child at the bottom edge it reserved.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Grid spacing drawn with a drawable: its size is the gap right of and below each item (and above the first row when edges is true). */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final boolean edges;

    public GridSpacingDecoration(Context context, int drawable, boolean edges) {
        divider = ContextCompat.getDrawable(context, drawable);
        this.edges = edges;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The right gap is the drawable's intrinsic width and the bottom gap its intrinsic height.
        // For example, a 10 by 8 drawable gives each item 10 to the right and 8 below, plus 8
        // above when edges is on and the item is in the first row.
        outRect.set(0, edges && isFirstRow(parent, parent.getChildAdapterPosition(view)) ? divider.getIntrinsicHeight() : 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    /**
     * Position 0 always counts as the first row. A negative position (a view no longer in the
     * adapter) gives false, and so does a non-grid layout for any other position. In a grid, span
     * group index 0 marks the first row.
     */
    private static boolean isFirstRow(RecyclerView parent, int position) {
        if (position == 0) return true;
        if (position < 0 || !(parent.getLayoutManager() instanceof GridLayoutManager)) return false;
        GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
        return lm.getSpanSizeLookup().getSpanGroupIndex(position, lm.getSpanCount()) == 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // Bounds run from the child's left to its right plus the gap width, and from its
            // bottom down by the gap height. Each paint therefore covers the strip under the child
            // and the corner to its right.
            divider.setBounds(v.getLeft(), v.getBottom(), v.getRight() + divider.getIntrinsicWidth(), v.getBottom() + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
