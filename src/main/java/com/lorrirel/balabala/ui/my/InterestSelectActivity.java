/*
 * Shows five tab titles above a swipeable pager in which every page is a flow layout of the same
 * eight tag labels. onCreate looks up the views, adds two PropCategory entries (types 1 and 2) to
 * items, and then calls initIndicator. initIndicator connects a CommonNavigator to the
 * MagicIndicator and a TagPagerAdapter to the ViewPager, then binds the two so that swipes and
 * title taps stay in step. The navigator and the pager both take their count from tabTitles, so
 * resizing that array changes the number of tabs and pages together.
 */
package com.lorrirel.balabala.ui.my;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrirel.balabala.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.CategoryAdapter;
import unnamed.PropCategory;

public class InterestSelectActivity extends Activity implements View.OnClickListener {


    /**
     * Assigned in onCreate and read by initIndicator when it builds the navigator, so
     * initIndicator must not run before onCreate sets it.
     */
    public Context context;
    /**
     * Used by TagPagerAdapter to inflate pages and tags; it stays null until onCreate runs.
     */
    public LayoutInflater inflater;
    public ImageView backButton;
    public MagicIndicator indicator;
    public ViewPager viewPager;
    /**
     * Its length of 5 is the count returned by both the navigator adapter and TagPagerAdapter.
     */
    public String[] tabTitles = new String[]{"性格", "游戏", "美食", "音乐", "运动"};
    /**
     * Every page gets all eight entries, and each repeated text still becomes its own tag view.
     */
    public String[] tagNames = new String[]{"标签", "标签标签", "标签", "标签标签", "标签", "标签标签", "标签", "标签标签"};
    public List<PropCategory> items = new ArrayList<>();
    /**
     * Built at field initialisation with this activity, and handed the items list each time a tab
     * title is tapped.
     */
    public CategoryAdapter adapter = new CategoryAdapter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        inflater = LayoutInflater.from(context);

        // Must come before the findViewById calls below, which would return null without an
        // inflated layout.
        setContentView(R.layout.activity_interest_select);

        backButton = findViewById(R.id.iv_back);
        indicator = findViewById(R.id.mi);
        viewPager = findViewById(R.id.view_pager);

        // Two entries of types 1 and 2 are added before any tap, so every loadData call from a
        // title click receives both.
        PropCategory item1 = new PropCategory();
        item1.type = 1;
        items.add(item1);

        PropCategory item2 = new PropCategory();
        item2.type = 2;
        items.add(item2);

        backButton.setOnClickListener(this);
        // Runs last because it reads indicator and viewPager, which are only assigned above.
        initIndicator();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Builds one title for titles[index], so index must be a valid position in titles. The click
     * handler captures index to jump the pager to that page. The text colour moves between the
     * normal and selected colours as the pager scrolls.
     */
    public IPagerTitleView createTitleView(Context context, String[] titles, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#BEBEDC"));
        titleView.setSelectedColor(Color.parseColor("#E8E8F5"));
        titleView.setText(titles[index]);
        titleView.setTextSize(16);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the tap in case the title is clicked while viewPager is unset.
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                    adapter.loadData(items);
                }
            }
        });
        return titleView;
    }

    /**
     * Order matters here: the navigator is set on the indicator and the pager gets its adapter
     * before ViewPagerHelper.bind links their scroll and selection events.
     */
    public final void initIndicator() {

        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode makes the five titles share the indicator's width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator((context));
                // With MODE_EXACTLY the line has the fixed width set below (80 px) rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(80);
                indicator.setLineHeight(16);
                indicator.setRoundRadius(2);
                // The line colour is taken from these two by page position, blending between them
                // while swiping.
                indicator.setColors(
                        Color.parseColor("#3023AE"),
                        Color.parseColor("#C86DD7")
                );
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int pos) {
                return createTitleView(context, tabTitles, pos);
            }
        });
        indicator.setNavigator(navigator);

        viewPager.setAdapter(new TagPagerAdapter());
        ViewPagerHelper.bind(indicator, viewPager);
    }



    /**
     * Inner class so it can read tabTitles, tagNames and inflater from the activity.
     */
    public class TagPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so comparing identity is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // attachToRoot is false because the view is added to the container explicitly below;
            // position is not used, so all pages are built the same way.
            View itemView = inflater.inflate(R.layout.item_tag_list, container, false);
            TagFlowLayout tagLayout = itemView.findViewById(R.id.tag_layout);
            tagLayout.setAdapter(new TagAdapter<String>(tagNames) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with tagLayout as parent for its layout params but not attached,
                    // since TagFlowLayout adds the returned view itself.
                    TextView tagBtn = (TextView) inflater.inflate(R.layout.item_tag_flex, tagLayout, false);
                    tagBtn.setText(s);
                    return tagBtn;
                }
            });
            container.addView(itemView);
            return itemView;
        }
    }
}
