package unnamed;

import android.view.View;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
public interface OnViewTapListener {
    /**
     * Called when the view is tapped.
     *
     * @param view the tapped view
     * @param x    horizontal position of the tap
     * @param y    vertical position of the tap
     */
    void onViewTap(View view, float x, float y);
}
