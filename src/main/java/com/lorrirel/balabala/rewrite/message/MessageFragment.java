/*
 * Builds a two-tab message screen: a CommonNavigator indicator with bold titles taken from titles,
 * and a view pager that holds ContentFragment and CallRecordFragment in that order. onCreateView
 * inflates the binding and then runs initView, which needs the binding already set. Tapping a
 * title moves the pager to that index, and ViewPagerHelper keeps the indicator in step with
 * swipes. The image view opens the user search screen.
 */
package com.lorrirel.balabala.rewrite.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.view.PatternPagerIndicator;
import com.lorrirel.balabala.ui.message.SearchUserActivity;
import com.lorrirel.balabala.view.ViewPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.CallRecordFragment;
import unnamed.ContentFragment;
import androidx.databinding.DataBindingUtil;
import unnamed.FragmentTabAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.IndicatorPagerBinding;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MessageFragment extends Fragment {

    /**
     * Tab count and labels. The order must match fragmentsList, since index i in both refers to
     * the same tab.
     */
    private String[] titles = {"消息","通话"};

    private IndicatorPagerBinding binding;

    private Context mContext;

    /**
     * Held as Object and passed to FragmentTabAdapter together with the child fragment manager.
     */
    private ArrayList<Object> fragmentsList = new ArrayList<>();

    private ContentFragment contentFragment;
    private CallRecordFragment messageCallFragment;

    private void initView() {
        mContext = getContext();
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // PatternPagerIndicator draws the selection marker.
                PatternPagerIndicator indicator = new PatternPagerIndicator(context);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ViewPagerTitleView pagerTitleView = new ViewPagerTitleView(context);
                pagerTitleView.setText(titles[index]);
                pagerTitleView.getPaint().setFakeBoldText(true);
                // index is the title's position, which matches the pager page at the same index.
                pagerTitleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                });

                return pagerTitleView;
            }
        });

        binding.indicator.setNavigator(commonNavigator);

        contentFragment = new ContentFragment();
        messageCallFragment = new CallRecordFragment();

        // Cleared first, so a recreated view does not add the two fragments a second time.
        fragmentsList.clear();
        fragmentsList.add(contentFragment);
        fragmentsList.add(messageCallFragment);

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragmentsList);
        binding.viewPager.setAdapter(fragmentTabAdapter);

        // Bound after both the indicator and the pager have their adapters, so the indicator
        // tracks page changes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        binding.imageView.setOnClickListener(v -> SearchUserActivity.start(mContext));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.indicator_pager, container, false);
        initView();
        return binding.getRoot();
    }

}
