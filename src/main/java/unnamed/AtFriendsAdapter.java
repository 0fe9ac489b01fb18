/*
 * Binds friend rows with avatar, name and a check mark, and exposes a position-only click listener
 * over BaseQuickAdapter's own item-click mechanism.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.FriendsBean;

import java.util.List;

/**
 * @ 好友列表，选中的打勾
 */
public class AtFriendsAdapter extends BaseQuickAdapter<FriendsBean.RowsBean, BaseViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AtFriendsAdapter(List<FriendsBean.RowsBean> friends) {
        super(R.layout.item_at_friend, friends);
    }

    /**
     * Replaces any item-click listener already set on the adapter; the given listener must be
     * non-null, because the lambda calls it without a check.
     */
    public void setOnItemCLickListener(OnItemClickListener listener) {
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(position));
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsBean.RowsBean item) {
        // The check mark follows item.isCheck(); setVisible switches between VISIBLE and
        // INVISIBLE, so the row keeps its space, and callers must refresh the row after changing
        // that flag.
        ImageLoader.getInstance().loadImage(mContext, item.getHandImage(), helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName, item.getUserName()).setVisible(R.id.ivCheck, item.isCheck());
    }
}
