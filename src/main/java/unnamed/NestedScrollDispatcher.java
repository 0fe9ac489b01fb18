package unnamed;

import android.view.View;

public interface NestedScrollDispatcher extends NestedScrollParent {
    /**
     * consumed receives the amounts taken. type is the nested-scroll type passed through.
     */
    void dispatchNestedPreScroll(View child, int dx, int dy, int consumedX, int consumedY,
                                 int type, int[] consumed);
}
