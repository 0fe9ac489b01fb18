/*
 * Fills each gift-wall row from a received-gift entry: ImageLoader puts the image in iv_gift, the
 * name goes to tv_gift_name, and the count to tv_gift_num with a "×" prefix, so a count of 3 shows
 * "×3".
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

import java.util.List;

/** The gifts a user received, with their counts, on the space's "about" tab. */
public class GiftListAdapter extends BaseQuickAdapter<SpaceUserInfoBean.DataBean.UserGiftVosBean, BaseViewHolder> {
    public GiftListAdapter(List<SpaceUserInfoBean.DataBean.UserGiftVosBean> data) {
        super(R.layout.layout_gift_wall_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceUserInfoBean.DataBean.UserGiftVosBean item) {
        ImageLoader.getInstance().loadImage(mContext, item.getImage(), helper.getView(R.id.iv_gift));
        helper.setText(R.id.tv_gift_name, item.getName()).setText(R.id.tv_gift_num, "×" + item.getNums());
    }
}
