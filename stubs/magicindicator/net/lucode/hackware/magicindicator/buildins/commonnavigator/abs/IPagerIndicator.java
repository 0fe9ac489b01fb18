// Stand-in for MagicIndicator (not served by any registry): the mark drawn under the tab titles, following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views, in page order; their bounds are read when the indicator draws. */
    void onPositionDataProvide(List<View> titleViews);
}
