/*
 * Binds each prop for sale to its cell. The picture loads through the ImageLoader singleton with
 * the adapter's mContext.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;

import java.util.List;

/** Props for sale: picture, name and price per day. */
public class PropItemAdapter extends BaseQuickAdapter<PropPageResponse.PropItem, BaseViewHolder> {
    public PropItemAdapter(List<PropPageResponse.PropItem> data) {
        super(R.layout.item_prop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropPageResponse.PropItem item) {
        ImageLoader.getInstance().loadImage(mContext, item.getImage(), helper.getView(R.id.iv_prop));
        // Example: a price of 5 shows as 5金币/天.
        helper.setText(R.id.tv_prop_name, item.getName()).setText(R.id.tv_prop_info, item.getPrice() + "金币/天");
    }
}
