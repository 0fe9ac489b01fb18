/*
 * Base binding that takes a title bar, an indicator and a pager from slots 1 to 3 of the mapped
 * views. MyGuardActivityBinding2 supplies that array and calls bindRoot afterwards.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.hyphenate.easeui.widget.EaseTitleBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MyGuardActivityBinding extends ViewsBinding {
    public final EaseTitleBar titleBar;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    protected MyGuardActivityBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        titleBar = (EaseTitleBar) views[1];
        magicIndicator = (MagicIndicator) views[2];
        viewPager = (ViewPager) views[3];
    }
}
