package unnamed;

import android.view.View;

/**
 * Called on each frame of a view animation, as ViewAnimatorCompat calls it.
 */
public interface ViewUpdateListener {
    void onUpdate(View view);
}
