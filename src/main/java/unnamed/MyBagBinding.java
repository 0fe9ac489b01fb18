/*
 * Casts slots 1 to 3 of the mapped view array to an image, an indicator and a pager. A view of
 * another type in any slot fails with ClassCastException during construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MyBagBinding extends ViewsBinding {
    public final ImageView a;
    public final MagicIndicator b;
    public final ViewPager d;

    protected MyBagBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        a = (ImageView) views[1];
        b = (MagicIndicator) views[2];
        d = (ViewPager) views[3];
    }
}
