/*
 * Holds the page titles beside the fragments handled by FragmentTabAdapter; the title at an index
 * labels the page at that index.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Pages with titles: the nth fragment under the nth title. */
public class PropClassifyPagerAdapter extends FragmentTabAdapter {
    private final List<String> titles;

    public PropClassifyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list, or get throws for the later pages.
        return titles.get(position);
    }
}
