/*
 * Fills gift-wall cells with album photos; an entry with isShow 0 gets a null image and a label,
 * any other value gets its image and an empty label.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

import java.util.List;

/** The space's album photos; a hidden photo shows as a locked slot. */
public class AlbumsAdapter extends BaseQuickAdapter<SpaceUserInfoBean.DataBean.AlbumsBean, BaseViewHolder> {
    public AlbumsAdapter(List<SpaceUserInfoBean.DataBean.AlbumsBean> data) {
        super(R.layout.layout_gift_wall_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceUserInfoBean.DataBean.AlbumsBean item) {
        // Passes null instead of the image URL when isShow is 0, so a hidden photo's address never
        // reaches the loader.
        ImageLoader.getInstance().loadImage(mContext, item.getIsShow() == 0 ? null : item.getImage(), helper.getView(R.id.iv_gift));
        // The count view is hidden in every cell with setGone, so it takes no space.
        helper.setText(R.id.tv_gift_name, item.getIsShow() == 0 ? "未公开" : "").setGone(R.id.tv_gift_num, false);
    }
}
