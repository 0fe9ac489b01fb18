/*
 * Shows the bag: initData requests loadAll, and each PageResponse delivered on detailLiveData
 * replaces bagItems and rebuilds tabs and pages through setupTabs. setupTabs creates one
 * scrollable title and one PropListFragment per item, both in row order, so tab i and page i refer
 * to the same item id. The indicator and ViewPager are bound so swipes move the highlight and
 * title clicks move the pager.
 */
package com.lorrirel.balabala.ui.my.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.ChatViewModel;
import unnamed.FragmentTabAdapter;
import unnamed.MyBagBinding;
import unnamed.PageResponse;
import unnamed.PropListFragment;

/**
 * 我的背包
 */
public class MyBagActivity extends BaseActivity implements View.OnClickListener {
    public MyBagBinding binding;
    public ChatViewModel viewModel;
    /**
     * Replaced wholesale by each response's rows; the navigator reads its count and titles lazily,
     * so it must not change without setupTabs running again.
     */
    public List<PageResponse.ItemInfo> bagItems = new ArrayList<>();
    /**
     * Filled only in setupTabs, in the same order as bagItems.
     */
    public ArrayList<Object> fragments = new ArrayList<>();

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        viewModel.detailLiveData.observe(this, new Observer<PageResponse>() {
            @Override
            public void onChanged(PageResponse bv) {
                bagItems = bv.getRows();
                // Each response rebuilds the navigator and pager adapter from scratch instead of
                // updating them.
                setupTabs();
            }
        });
        viewModel.loadAll();
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.my_bag);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.a.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyBagActivity.class);
        context.startActivity(intent);
    }

    public final void setupTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode off lets the titles keep their own width and scroll when there are many
        // categories.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return bagItems.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setXOffset(30);
                indicator.setRoundRadius(4.0f);
                indicator.setColors(Color.parseColor("#E7166B"));
                return  indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
                clipPagerTitleView.setNormalColor(Color.parseColor("#C5C5D1"));
                clipPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                clipPagerTitleView.setText(bagItems.get(index).getName());
                clipPagerTitleView.setTextSize(13);
                clipPagerTitleView.getPaint().setFakeBoldText(true);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // binding.d is read at click time; the title index equals the fragment
                        // index because both come from bagItems in the same order.
                        ViewPager viewPager = binding.d;
                        if (viewPager != null) {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return clipPagerTitleView;
            }
        });
        binding.b.setNavigator(commonNavigator);

        //初始化ViewPager
        fragments.clear();
        // The list was cleared just above so a repeated response does not append a second set of
        // fragments; with no rows nothing is added and both tab bar and pager stay empty.
        for (PageResponse.ItemInfo item : bagItems) {
            // Example: rows with ids 5 and 9 give two tabs and pages, page 0 built from id 5 and
            // page 1 from id 9.
            fragments.add(PropListFragment.newInstance(item.getId()));
        }

        binding.d.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        // Binding after the adapter is set lets the indicator follow swipes on the new pages.
        ViewPagerHelper.bind(binding.b, binding.d);
    }
}
