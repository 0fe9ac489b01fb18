/*
 * Maps the 45 listed view ids through mapBindings with a count of 46, one more than the ids, and
 * hands the array to MineFragmentBinding before binding the root view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class MineFragmentBinding2 extends MineFragmentBinding {
    /**
     * In every binding here the count passed to mapBindings is one more than its id list, so
     * adding or removing an id means changing 46 as well.
     */
    static final SparseIntArray sViewsWithIds = ids(R.id.avatar_image, R.id.avatar_frame_image, R.id.avatar_frame_svga_view, R.id.user_name_text, R.id.user_id_text, R.id.age_text, R.id.real_name_icon, R.id.real_person_icon, R.id.wealth_text, R.id.charm_text, R.id.iv_my_info, R.id.tv_my_space, R.id.ll_fans, R.id.fans_count_text, R.id.ll_follow, R.id.follow_count_text, R.id.ll_left_3, R.id.dynamic_count_text, R.id.iv_visitors, R.id.visitor_count_text, R.id.ll_left_1, R.id.rl_my_auth, R.id.ll_right_1, R.id.gradeEntry, R.id.honorEntry, R.id.ll_left_2, R.id.ll_right_2, R.id.ll_left_4, R.id.iv_expand_contract, R.id.iv_expand_arrow, R.id.call_price_layout, R.id.tv_voice_call_price, R.id.voice_price_text, R.id.tv_voice_price, R.id.tv_video_call_price, R.id.video_price_text, R.id.tv_video_price, R.id.ll_switch_1, R.id.ll_switch_3, R.id.ll_bottom_1, R.id.ll_bottom_2, R.id.ll_wx_service, R.id.ll_wx_public, R.id.ll_bottom_3, R.id.idle_click_view);

    public MineFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
        bindRoot(root);
    }
}
