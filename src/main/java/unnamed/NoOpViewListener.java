/*
 * ViewAnimationListener whose show and hide callbacks do nothing.
 */
package unnamed;

import android.view.View;

public class NoOpViewListener implements ViewAnimationListener {
    @Override
    public void onViewShown(View view) {

    }

    @Override
    public void onViewHidden(View view) {

    }
}
