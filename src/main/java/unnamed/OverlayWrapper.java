/*
 * Adapts a View's ViewOverlay to the ViewOverlayImpl interface. Adding and removing drawables is
 * forwarded to the overlay fetched once, when the wrapper is built.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import com.google.android.material.internal.ViewOverlayImpl;

/**
 * Wraps Android's ViewOverlay.
 */
public class OverlayWrapper implements ViewOverlayImpl {
    public final ViewOverlay overlay;

    public OverlayWrapper(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
