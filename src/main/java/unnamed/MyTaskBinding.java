/*
 * Takes six views from slots 1 to 6 of the mapped array in a fixed order: back icon, count text,
 * sign image, sign list, indicator and pager. Each cast fails during construction if the layout
 * holds another view type in that slot. Slot 0 is never read.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MyTaskBinding extends ViewsBinding {
    public final ImageView ivBack;
    public final TextView tvSignCount;
    public final ImageView ivSign;
    public final RecyclerView rvSign;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    protected MyTaskBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[1];
        tvSignCount = (TextView) views[2];
        ivSign = (ImageView) views[3];
        rvSign = (RecyclerView) views[4];
        magicIndicator = (MagicIndicator) views[5];
        viewPager = (ViewPager) views[6];
    }
}
