/*
 * Only passes the fragment manager up; subclasses supply the page count and each page's fragment.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 子类给出页数与各页 Fragment
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
