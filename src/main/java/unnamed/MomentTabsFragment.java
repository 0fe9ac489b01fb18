/*
 * Shows two tabbed pages of moments, with a tab strip above a ViewPager and a button that opens
 * ReleaseMomentActivity. onAttach stores the Context that initView later uses for the navigator
 * and the release button, so initView relies on the fragment already being attached. The tab
 * titles, the fragments list and the cases in scrollToTop all share one order: index 0 is
 * allFragment and index 1 is followFragment. scrollToTop passes the call to whichever page the
 * pager currently shows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.lorrirel.balabala.rewrite.view.PatternPagerIndicator;
import com.lorrirel.balabala.ui.square.activity.ReleaseMomentActivity;
import com.lorrirel.balabala.view.ViewPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MomentTabsFragment extends BaseVisibilityFragment {
    /**
     * Tab labels. Their count sets the number of tabs, and their positions must match the order of
     * the fragments added in initView.
     */
    public final String[] titles = {"全部", "关注"};
    public FragmentMomentTabsBinding binding2;
    public DynamicFragment2 allFragment;
    public DynamicListFragment followFragment;
    public ArrayList<Object> fragments;
    public Context context;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moment_tabs;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // Binds to the view already inflated from getLayoutId, so this needs the view to exist.
        // binding2 stays null until this line runs.
        binding2 = DataBindingUtil.bind(getView());
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setXOffset(10);
                indicator.setRoundRadius(5 / 2f);
                indicator.setLineWidth(36);
                indicator.setLineHeight(8f);
                indicator.setColors(Color.parseColor("#E7166B"), Color.parseColor("#E7166B"));
                return new PatternPagerIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ViewPagerTitleView classifySimplePagerTitleView = new ViewPagerTitleView(context);
                classifySimplePagerTitleView.setText(titles[index]);
                classifySimplePagerTitleView.getPaint().setFakeBoldText(true);
                // Each title's listener captures its own index, so tapping the second title moves
                // the pager to page 1.
                classifySimplePagerTitleView.setOnClickListener(v -> {
                    if (null != binding2.viewPager) {
                        binding2.viewPager.setCurrentItem(index);
                    }
                });
                return classifySimplePagerTitleView;
            }
        });
        binding2.magicIndicator.setNavigator(commonNavigator);
        fragments = new ArrayList<>();
        allFragment = new DynamicFragment2();
        followFragment = new DynamicListFragment();
        fragments.add(allFragment);
        fragments.add(followFragment);
        // The order in which fragments are added fixes the page positions, matching the titles and
        // the switch in scrollToTop.
        binding2.viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments));
        // Links the tab strip to the pager so that page swipes update the selected tab.
        ViewPagerHelper.bind(binding2.magicIndicator, binding2.viewPager);
        binding2.releaseButton.setOnClickListener(v -> {
            ReleaseMomentActivity.start(context);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that initView and the release button listener can use it.
        this.context = context;
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        // Returns without doing anything when called before initView has bound the views.
        if (null == binding2) {
            return;
        }
        int currentIndex = binding2.viewPager.getCurrentItem();
        switch (currentIndex) {
            case 0 -> allFragment.scrollToTop();
            case 1 -> followFragment.scrollToTop();
            // Any other index does nothing, because the pager holds only two pages.
            default -> {
            }
        }
    }
}
