/*
 * Maps the 30 listed view ids through mapBindings with a count of 31 and passes the array to
 * ActivityModifyInfoBinding, then binds the root view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class ModifyInfoActivityBinding extends ActivityModifyInfoBinding {
    /**
     * This list and the count of 31 change together: 30 ids plus one gives 31, the same rule every
     * binding here follows.
     */
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.cl_avatar, R.id.iv_avatar, R.id.tv_avatar_state, R.id.tv_avatar_reward, R.id.rv_album, R.id.tv_album_reward, R.id.cl_voice, R.id.iv_voice_play, R.id.iv_voice_icon, R.id.pb_voice, R.id.tv_voice_time, R.id.tv_voice_state, R.id.tv_voice_reward, R.id.tv_info_reward, R.id.cl_name, R.id.tv_nick_name, R.id.tv_sex, R.id.cl_birthday, R.id.tv_birthday, R.id.cl_city, R.id.tv_city, R.id.cl_height, R.id.tv_height, R.id.cl_weight, R.id.tv_weight, R.id.cl_position, R.id.tv_position, R.id.cl_interest, R.id.tv_taste);

    public ModifyInfoActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
        bindRoot(root);
    }
}
