/*
 * Shows a prop screen with five fixed tabs, each page a three-column grid of the same two-entry
 * category list. onCreate builds the list, then initIndicator wires a navigator and a ViewPager
 * that both take their count from tabTitles. ViewPagerHelper.bind keeps the tab highlight and page
 * position in step. PropPagerAdapter builds pages lazily and replaces the shared adapter field
 * each time, and a tab click reloads items into whichever adapter that field holds.
 */
package com.lorrirel.balabala.ui.my.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrirel.balabala.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.PropCategory;
import unnamed.PropGridAdapter;

public class CppropActivity extends Activity implements View.OnClickListener {
    /**
     * Set to this in onCreate and used by the navigator, the pager adapter and the dp conversions.
     */
    public Context context;
    public LayoutInflater inflater;
    public ImageView backButton;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    /**
     * Holds the adapter of the most recently instantiated page, not necessarily the visible one;
     * null until the first page is built.
     */
    public PropGridAdapter adapter;
    /**
     * Two categories with b set to 1 and 2; the list is handed unchanged to every page, so all
     * five pages show the same content.
     */
    public List<PropCategory> items = new ArrayList<>();
    /**
     * Its length sets both the tab count and the page count, so adding a title adds a page too.
     */
    public String[] tabTitles = {"钻石兑换", "财富等级", "魅力等级", "活动奖励", "专属定制"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        inflater = LayoutInflater.from(this);
        setContentView(R.layout.cp_prop);
        backButton = findViewById(R.id.iv_back);
        magicIndicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        PropCategory category = new PropCategory();
        category.b = 1;
        items.add(category);

        PropCategory category1 = new PropCategory();
        category1.b = 2;
        items.add(category1);

        backButton.setOnClickListener(this);
        // Called last because the navigator and pager need the views found above, and pages read
        // items when they are built.
        initIndicator();
    }

    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the five titles across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setXOffset(10);
                indicator.setRoundRadius(4.0f);
                indicator.setColors(Color.parseColor("#BBBEFF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return createTitleView(context, tabTitles, index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        viewPager.setAdapter(new PropPagerAdapter());
        // Forwards pager scroll and selection to the indicator so the highlight follows swipes,
        // not only tab clicks.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * The click handler captures position, so the title at index 2 moves the pager to page 2
     * before reloading items.
     */
    public IPagerTitleView createTitleView(Context context, String[] tabTitles, int position) {
        ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
        clipPagerTitleView.setNormalColor(Color.parseColor("#63658A"));
        clipPagerTitleView.setSelectedColor(Color.parseColor("#664CBA"));
        clipPagerTitleView.setText(tabTitles[position]);
        clipPagerTitleView.setTextSize(11);
        clipPagerTitleView.getPaint().setFakeBoldText(true);
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                    // Reloads the same items into the adapter last assigned by instantiateItem, on
                    // every tab click.
                    adapter.loadData(items);
                }
            }
        });
        return clipPagerTitleView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public class PropPagerAdapter extends PagerAdapter {
        /**
         * Overwritten by each instantiateItem call, so it refers to the most recent page's list.
         */
        public RecyclerView recyclerView;

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.cp_prop_recyclerveiw, container, false);
            recyclerView = view.findViewById(R.id.recyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every cell gets 15dp on its right and 13dp below, converted to pixels for
                    // the context's density.
                    outRect.right = UIUtil.dip2px(context, 15.0);
                    outRect.bottom = UIUtil.dip2px(context, 13.0);
                }
            });
            adapter = new PropGridAdapter(context);
            recyclerView.setAdapter(adapter);
            container.addView(view);
            // Loaded after the view is attached and the adapter set, always with the shared items
            // list.
            adapter.loadData(items);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view instantiateItem added, since the key object is that view.
            container.removeView((View) object);
        }
    }
}
