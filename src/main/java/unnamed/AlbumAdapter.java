/*
 * Fills photo cells, where a null entry stands for the add slot and switches the delete buttons
 * on; add keeps new photos in front of that slot.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

import java.util.List;

/**
 * 相册照片一行。资料页的列表以 null 结尾，即“添加”格，此时每张照片带删除按钮
 */
public class AlbumAdapter extends BaseQuickAdapter<SpaceUserInfoBean.DataBean.AlbumsBean, BaseViewHolder> {
    public AlbumAdapter(List<SpaceUserInfoBean.DataBean.AlbumsBean> data) {
        super(R.layout.item_album, data);
    }

    /**
     * Each row checks whether the list contains null, so delete buttons show only on real photos
     * while the add slot is present, and clicks on them go to the adapter's child-click listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, SpaceUserInfoBean.DataBean.AlbumsBean item) {
        helper.setVisible(R.id.iv_delete, item != null && getData().contains(null)).addOnClickListener(R.id.iv_delete);
        // A null item is the add slot and gets the fixed placeholder image; every other item loads
        // its own image.
        if (item == null) helper.setImageResource(R.id.iv_album, R.mipmap.ic_chat_bottom_photo);
        else ImageLoader.getInstance().loadImage(mContext, item.getImage(), helper.getView(R.id.iv_album));
    }

    /** 加在“添加”格之前 */
    public void add(SpaceUserInfoBean.DataBean.AlbumsBean item) {
        // Inserts before a trailing null: for [p1, p2, null], end is 3 and the last item is null,
        // so the new item goes to index 2, giving [p1, p2, new, null]. For an empty list or a list
        // without a trailing null, it appends.
        int end = getData().size();
        addData(end > 0 && getData().get(end - 1) == null ? end - 1 : end, item);
    }
}
