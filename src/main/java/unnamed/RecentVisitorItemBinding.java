/*
 * Binds one visitor-style row: it maps the root's views and keeps the avatar, nickname, age, time
 * and badge views as fields. PunishAdapter and RelationHistoryAdapter fill views with these same
 * ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class RecentVisitorItemBinding extends ViewsBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_avatar, R.id.tv_nick_name, R.id.tv_age, R.id.tv_time, R.id.iv_kyc);

    public final ImageView ivAvatar;
    public final TextView tvNickName;
    public final TextView tvAge;
    public final TextView tvTime;
    public final ImageView ivKyc;

    public RecentVisitorItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots for five ids; the private constructor reads slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecentVisitorItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivAvatar = (ImageView) views[1];
        tvNickName = (TextView) views[2];
        tvAge = (TextView) views[3];
        tvTime = (TextView) views[4];
        ivKyc = (ImageView) views[5];
        // Binding runs only after every field is assigned.
        bindRoot(root);
    }
}
