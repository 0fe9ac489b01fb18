/*
 * Fades the view with its ViewPropertyAnimator over duration milliseconds on a hardware layer.
 * fadeOut does nothing while locked and passes its animator through withHideListener before
 * starting. fadeIn ignores the lock. resetAlpha makes the view fully transparent at once.
 */
package unnamed;

import android.view.View;

public class FadeViewAnimator extends BaseViewAnimator {
    public FadeViewAnimator(View view, int duration) {
        super(view, duration);
    }

    @Override
    public void fadeOut() {
        if (locked) {
            return;
        }
        withHideListener(view.animate().alpha(0.0f).setDuration(duration).withLayer())
                .start();
    }

    @Override
    public void fadeIn() {
        view.animate().alpha(1.0f).setDuration(duration).withLayer()
                .start();
    }

    @Override
    public void resetAlpha() {
        view.setAlpha(0);
    }
}
