package unnamed;

import android.view.View;

/**
 * Start, end and cancel callbacks of a view animation, as ViewAnimatorCompat calls them.
 */
public interface ViewAnimationListener {
    void onStart(View view);

    void onEnd(View view);

    void onCancel(View view);
}
