/*
 * Turns a list of fragments into ViewPager pages in list order: getCount is the list size and
 * getItem casts the entry at that position, so every entry must be a Fragment or getItem throws
 * ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页：列表中的 Fragment 按顺序成页
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final List<?> fragments;

    public FragmentTabAdapter(FragmentManager fm, List<?> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
