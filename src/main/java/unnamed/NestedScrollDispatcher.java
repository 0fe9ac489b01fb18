/*
 * Extends the NestedScrollingParent2 contract with a dispatchNestedPreScroll variant that takes
 * consumedX and consumedY alongside the consumed array.
 */
package unnamed;

import android.view.View;

import androidx.core.view.NestedScrollingParent2;

public interface NestedScrollDispatcher extends NestedScrollingParent2 {
    void dispatchNestedPreScroll(View child, int dx, int dy, int consumedX, int consumedY,
                                 int type, int[] consumed);
}
