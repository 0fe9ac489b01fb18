/*
 * Holds one final SVGAImageView cast from slot 1 of a positional view array; slot 0 is not read.
 */
package unnamed;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityWelBinding extends ViewsBinding {
    public final SVGAImageView splashView;

    protected ActivityWelBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        splashView = (SVGAImageView) views[1];
    }
}
