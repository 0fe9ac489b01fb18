package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;

import java.util.List;

/** The bag's props: picture, name, and whether it is in use or how many days are left. */
public class PropListAdapter extends BaseQuickAdapter<RoomPageResponse.BagItem, BaseViewHolder> {
    public PropListAdapter(List<RoomPageResponse.BagItem> data) {
        super(R.layout.item_prop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomPageResponse.BagItem item) {
        ImageLoader.getInstance().loadImage(mContext, item.getImage(), helper.getView(R.id.iv_prop));
        helper.setText(R.id.tv_prop_name, item.getName()).setText(R.id.tv_prop_info, item.getState() == 1 ? "使用中" : "剩余" + item.getDays() + "天");
    }
}
