/*
 * Holds final references to a back image, a detail text, and a MagicIndicator paired with a
 * ViewPager, all cast from a positional view array.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPurseBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final TextView tvDetail;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    /**
     * Only slots 1 to 4 are read, so the array must hold at least five entries.
     */
    protected ActivityPurseBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[1];
        tvDetail = (TextView) views[2];
        magicIndicator = (MagicIndicator) views[3];
        viewPager = (ViewPager) views[4];
    }
}
