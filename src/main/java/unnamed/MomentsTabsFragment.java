/*
 * Hosts a two-page feed with a tab strip. onCreateView inflates the binding and stores the
 * context, then initViews wires a MagicIndicator navigator and a ViewPager over the shared
 * fragments list and links the two so tabs and swipes stay in step. The binding and context fields
 * must be set before initViews runs, because every view lookup and title view depends on them.
 * scrollToTop forwards to whichever page is showing, and the filter popup reports a choice by
 * posting an EventMessage with code 3333 on the default EventBus.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.easecallkit.R;
import com.lorrirel.balabala.ui.square.activity.ReleaseMomentActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MomentsTabsFragment extends Fragment {

    public FragmentMomentsBinding binding;
    public Context context;

    /**
     * Page fragments in page order, matched to titles by position: index 0 is the DynamicFragment2
     * and index 1 is the DynamicListFragment.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Drives both the tab count and the tab labels, so its length must match the number of
     * fragments or tabs and pages fall out of step.
     */
    public String[] titles = new String[]{"最新", "朋友"};

    public static String[] titlesOf(MomentsTabsFragment fragment) {
        return fragment.titles;
    }

    /**
     * Static accessor used by RealNameDialogListener to open a screen from this fragment's stored
     * context. It returns null if called before onCreateView.
     */
    public static Context contextOf(MomentsTabsFragment fragment) {
        return fragment.context;
    }

    /**
     * Builds the tab label for one index. The text shifts between the gray normal color and the
     * white selected color as the pager moves, and a click jumps the pager to that same index.
     */
    public IPagerTitleView createTitleView(final Context context, String[] titles, final int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#63658A"));
        titleView.setSelectedColor(getResources().getColor(R.color.white));
        titleView.setText(titles[index]);
        titleView.setTextSize(18f);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setOnClickListener(v -> selectPage(index, v));
        return titleView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moments,container,false);
        binding.setFragment(this);
        // Stored before initViews because the navigator and the click handlers use this field
        // rather than calling getContext again.
        context = getContext();

        initViews();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initViews() {
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(10f);
                indicator.setRoundRadius(4);
                indicator.setColors(Color.parseColor("#BBBEFF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return createTitleView(context, titles, index);
            }
        });
        binding.indicator.setNavigator(navigator);
        // Pages are created only once per fragment instance. When the view is recreated, the same
        // page fragments are reused instead of being rebuilt.
        if (fragments.isEmpty()) {
            DynamicFragment2 dynamicFragment2 = new DynamicFragment2();
            DynamicListFragment dynamicListFragment = new DynamicListFragment();
            fragments.add(dynamicFragment2);
            fragments.add(dynamicListFragment);
        }

        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        binding.viewPager.setAdapter(new MomentsPagerAdapter(getChildFragmentManager(), fragments));
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the indicator to the pager so swiping moves the tab line and the selected color.
        // Without this link, the tabs would change the page only when clicked.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        binding.image.setOnClickListener(this::onReleaseClick);
    }

    /**
     * 发布动态按钮点击
     */
    private void onReleaseClick(View view) {
        // Only verified users reach the release screen. Others get a dialog whose confirm button
        // opens real-name verification through RealNameDialogListener.
        if (ChatLauncher.isRealNameVerified()) {
            ReleaseMomentActivity.start(context);
        } else {
            new ConfirmDialog(context, "提示", "解锁该功能需要各位小伙伴实名认证，实名认证之后即可马上解锁该功能", "取消", "去认证",
                    false, new RealNameDialogListener(this)).show();
        }

    }

    private void selectPage(int index, View v) {
        // The clicked view is ignored; only the index decides which page is shown.
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        // Any page that is not a DynamicFragment2 is cast to DynamicListFragment, which the two
        // pages added in initViews satisfy.
        Fragment page = fragments.get(binding.viewPager.getCurrentItem());
        if (page instanceof DynamicFragment2) {
            ((DynamicFragment2) page).scrollToTop();
        } else {
            ((DynamicListFragment) page).scrollToTop();
        }
    }

    public void showFilterMenu(View view) {
        View layout = View.inflate(view.getContext(), R.layout.moments_filter_menu, null);
        TextView female = layout.findViewById(R.id.female);
        TextView male = layout.findViewById(R.id.men);
        TextView whole = layout.findViewById(R.id.whole);
        // The popup is 200 pixels wide with a height that wraps its content and is focusable. It
        // is shown 10 pixels right of and below the anchor view.
        PopupWindow popupWindow = new PopupWindow(layout, 200, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(view, 10, 10);
        male.setOnClickListener(v -> onMaleClick(popupWindow, v));
        female.setOnClickListener(v -> onFemaleClick(popupWindow, v));
        whole.setOnClickListener(v -> onAllClick(popupWindow, v));

    }

    /**
     * Each filter choice updates the label, posts code 3333 and closes the popup. The whole option
     * sends no extra value, female sends "1" and male sends "0".
     */
    private void onAllClick(PopupWindow popupWindow, View v) {
        binding.filterText.setText("全部");
        EventBus.getDefault().post(new EventMessage(3333));
        popupWindow.dismiss();
    }

    private void onFemaleClick(PopupWindow popupWindow, View v) {
        binding.filterText.setText("女生");
        EventBus.getDefault().post(new EventMessage(3333, "1"));
        popupWindow.dismiss();
    }

    private void onMaleClick(PopupWindow popupWindow, View v) {
        binding.filterText.setText("男生");
        EventBus.getDefault().post(new EventMessage(3333, "0"));
        popupWindow.dismiss();
    }

    /**
     * Serves pages straight from the given list, so getCount and getItem follow its size and
     * order. Positions must lie between 0 and size minus 1.
     */
    public class MomentsPagerAdapter extends BaseFragmentPagerAdapter {
        public final FragmentManager fragmentManager;
        public final ArrayList<Fragment> fragments;

        public MomentsPagerAdapter(FragmentManager fn, ArrayList<Fragment> fragments) {
            super(fn);
            this.fragmentManager = fn;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
