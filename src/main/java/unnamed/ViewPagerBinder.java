/*
 * Keeps a MagicIndicator in step with a ViewPager2 by forwarding all three page-change callbacks
 * to it unchanged.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * MagicIndicator 跟随 ViewPager2 翻页
 */
public class ViewPagerBinder {
    public static void bind(MagicIndicator indicator, ViewPager2 viewPager) {
        // Each call registers another callback and none is removed here, so binding one pager
        // twice forwards every event twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
