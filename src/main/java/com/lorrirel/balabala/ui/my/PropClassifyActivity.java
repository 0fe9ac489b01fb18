/*
 * Shows the "CP道具" prop categories as five tabs, each backed by its own PropListFragment, using a
 * TabLayout linked to a ViewPager. It extends AppCompatActivity directly and sets up everything in
 * onCreate, and tapping the title closes the screen.
 */
package com.lorrirel.balabala.ui.my;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorronor.api_utils.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PropClassifyPagerAdapter;
import unnamed.PropListFragment;

public class PropClassifyActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public List<Fragment> fragments = new ArrayList<>();

    public List<String> titles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prop_classify);

        // The title text doubles as the back control.
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("CP道具");
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Titles and fragments are added in the same order, five of each, so position i of one
        // list corresponds to position i of the other.
        titles.add("钻石兑换");
        titles.add("财富等级");
        titles.add("魅力等级");
        titles.add("活动奖励");
        titles.add("专属定制");

        // Each fragment is created without arguments, so nothing here tells a tab which category
        // it shows.
        PropListFragment tabFragment1 = new PropListFragment();
        PropListFragment tabFragment2 = new PropListFragment();
        PropListFragment tabFragment3 = new PropListFragment();
        PropListFragment tabFragment4 = new PropListFragment();
        PropListFragment tabFragment5 = new PropListFragment();

        fragments.add(tabFragment1);
        fragments.add(tabFragment2);
        fragments.add(tabFragment3);
        fragments.add(tabFragment4);
        fragments.add(tabFragment5);

        PropClassifyPagerAdapter adapter = new PropClassifyPagerAdapter(getSupportFragmentManager(), fragments, titles);

        // 串联TabLayout和ViewPager
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager was called first; the TabLayout builds its tabs from the adapter once
        // it is set, which is why the loop below finds tabs to change.
        viewPager.setAdapter(adapter);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab != null){
                //关闭tab的长按事件
                tab.view.setLongClickable(false);
                // setTooltipText exists only from API 26, so older devices skip clearing the
                // long-press hint.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    //去掉tab的长按提示文字
                    tab.view.setTooltipText(null);
                }
            }
        }

    }
}
