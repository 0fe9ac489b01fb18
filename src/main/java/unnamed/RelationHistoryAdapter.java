/*
 * Fills one relation-history row of the visitor layout with the other user's avatar, name and
 * creation time.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.RelationBean;

import java.util.List;

/**
 * 关系记录：对方头像、昵称与建立时间
 */
public class RelationHistoryAdapter extends BaseQuickAdapter<RelationBean.RowsDTO, BaseViewHolder> {
    public RelationHistoryAdapter(List<RelationBean.RowsDTO> data) {
        super(R.layout.item_recent_visitor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationBean.RowsDTO item) {
        // The avatar loads through the shared ImageLoader.
        ImageLoader.getInstance().loadImage(mContext, item.getHandImage(), helper.getView(R.id.iv_avatar));
        // tv_age is left untouched, and setGone with false hides the iv_kyc badge.
        helper.setText(R.id.tv_nick_name, item.getUserName()).setText(R.id.tv_time, item.getCreateTime()).setGone(R.id.iv_kyc, false);
    }
}
