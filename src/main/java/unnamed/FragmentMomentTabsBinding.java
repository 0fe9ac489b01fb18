/*
 * Holds a moments tab screen's indicator, release button and pager, cast from slots 1 to 3 of the
 * views array a subclass maps; a wrong type in a slot throws ClassCastException on construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMomentTabsBinding extends ViewsBinding {
    public final MagicIndicator magicIndicator;
    public final ImageView releaseButton;
    public final ViewPager viewPager;

    protected FragmentMomentTabsBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        magicIndicator = (MagicIndicator) views[1];
        releaseButton = (ImageView) views[2];
        viewPager = (ViewPager) views[3];
    }
}
