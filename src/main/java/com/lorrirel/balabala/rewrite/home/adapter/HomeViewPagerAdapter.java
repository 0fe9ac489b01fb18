/*
 * Creates one HomeUserListFragment page for each entry of the values array and passes that entry
 * as the list type; the array's length sets the page count.
 */
package com.lorrirel.balabala.rewrite.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorrirel.balabala.rewrite.home.fragment.HomeUserListFragment;

public class HomeViewPagerAdapter extends FragmentStateAdapter {
    private final Integer[] values;


    public HomeViewPagerAdapter(@NonNull FragmentManager fm, Lifecycle lifecycle,Integer[] values) {
        super(fm, lifecycle);
        this.values=values;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return HomeUserListFragment.newIntent(values[position]);
    }

    @Override
    public int getItemCount() {

        // A null array yields zero pages, so no page fragment is created.
        return values==null?0:values.length;
    }

}
