package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends ViewDataBinding directly and stores five views passed to the constructor; ivVip is typed
 * as a TextView.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final RecyclerView rvMenu;
    public final TextView tvCompany;
    public final TextView ivVip;
    public final TextView tvNickname;

    /**
     * Arguments are stored as given; three of them are TextViews in a row, so a swapped argument
     * compiles and binds the wrong field.
     */
    protected BaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, RecyclerView rvMenu, TextView tvCompany, TextView ivVip, TextView tvNickname) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.rvMenu = rvMenu;
        this.tvCompany = tvCompany;
        this.ivVip = ivVip;
        this.tvNickname = tvNickname;
    }
}
