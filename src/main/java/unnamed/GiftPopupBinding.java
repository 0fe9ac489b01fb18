/*
 * Holds the gift popup's views: the class tabs, the pager of gift pages, the page indicator group,
 * the purse area with its balance text, the gift-count area with its text, and the send button.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class GiftPopupBinding extends ViewsBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final RadioGroup indicatorGroup;
    public final LinearLayout purseView;
    public final TextView balanceText;
    public final LinearLayout giftNumLayout;
    public final TextView giftNumText;
    public final TextView sendButton;

    protected GiftPopupBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        tabLayout = (TabLayout) views[1];
        viewPager = (ViewPager) views[2];
        indicatorGroup = (RadioGroup) views[3];
        purseView = (LinearLayout) views[4];
        balanceText = (TextView) views[5];
        giftNumLayout = (LinearLayout) views[6];
        giftNumText = (TextView) views[7];
        // Slot 8 is the last one read, so the array a subclass passes must hold at least nine
        // entries.
        sendButton = (TextView) views[8];
    }
}
