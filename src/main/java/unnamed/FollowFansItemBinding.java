/*
 * Binds one follow/fans row: views mapped from the root fill a six-slot array. Slots 1 to 5 are
 * kept as the avatar, nickname, age, ivKyc image and follow text, and then the root goes to
 * bindRoot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class FollowFansItemBinding extends ViewsBinding {
    /**
     * Five ids for the five view fields; the mapped array is one larger.
     */
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_avatar, R.id.tv_nick_name, R.id.tv_age, R.id.iv_kyc, R.id.tv_follow);

    public final ImageView ivAvatar;
    public final TextView tvNickName;
    public final TextView tvAge;
    public final ImageView ivKyc;
    public final TextView tvFollow;

    public FollowFansItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FollowFansItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivAvatar = (ImageView) views[1];
        tvNickName = (TextView) views[2];
        tvAge = (TextView) views[3];
        ivKyc = (ImageView) views[4];
        tvFollow = (TextView) views[5];
        bindRoot(root);
    }
}
