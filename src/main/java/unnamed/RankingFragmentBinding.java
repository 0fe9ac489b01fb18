/*
 * Maps the ranking tab's views from the root. These are a day, week and month radio group, three
 * podium blocks that each have a head frame, avatar, name and gap, and the refreshable list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class RankingFragmentBinding extends FragmentRankingBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.rg_ranking, R.id.rb_day, R.id.rb_week, R.id.rb_month, R.id.civ_head, R.id.iv_avatar_first, R.id.tv_nickname_first, R.id.tv_distance_first, R.id.civ_head2, R.id.iv_avatar_second, R.id.tv_nickname_second, R.id.tv_distance_second, R.id.civ_head3, R.id.iv_avatar_third, R.id.tv_nickname_third, R.id.tv_distance_third, R.id.refresh_layout, R.id.rv_ranking);

    public RankingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots cover the eighteen ids listed.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
        bindRoot(root);
    }
}
