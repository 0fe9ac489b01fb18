/*
 * Lists friends in the item_chat_user row, showing each name and avatar and a check box that is
 * always visible and mirrors the friend's check flag; the adapter sets no click handling of its
 * own.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.FriendsBean;

import java.util.List;

/** Friends with a check box each, for choosing the ones to delete. */
public class FriendsAdapter extends BaseQuickAdapter<FriendsBean.RowsBean, BaseViewHolder> {
    public FriendsAdapter(List<FriendsBean.RowsBean> data) {
        super(R.layout.item_chat_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsBean.RowsBean item) {
        helper.setText(R.id.tv_name, item.getUserName()).setVisible(R.id.cb_check, true);
        ((android.widget.CheckBox) helper.getView(R.id.cb_check)).setChecked(item.isCheck());
        ImageLoader.getInstance().loadImage(mContext, item.getHandImage(), helper.getView(R.id.iv_avatar));
    }
}
