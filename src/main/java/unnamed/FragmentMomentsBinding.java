/*
 * Holds the moments screen's image, filter text, indicator and pager from slots 1 to 4 of a mapped
 * views array, and wires the filter text to a fragment when setFragment is called.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMomentsBinding extends ViewsBinding {
    public final ImageView image;
    public final TextView filterText;
    public final MagicIndicator indicator;
    public final ViewPager viewPager;

    protected FragmentMomentsBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        image = (ImageView) views[1];
        filterText = (TextView) views[2];
        indicator = (MagicIndicator) views[3];
        viewPager = (ViewPager) views[4];
    }

    public void setFragment(Object variable) {
        // The variable is cast to MomentsTabsFragment only when the text is tapped, so a wrong
        // type throws at the tap, not here.
        filterText.setOnClickListener(v -> ((MomentsTabsFragment) variable).showFilterMenu(v));
    }
}
