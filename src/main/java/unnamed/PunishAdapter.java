/*
 * Fills one punishment-record row of the visitor layout from a guild bean, using its user name,
 * brief introduction and creation time.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.GuildAnchorBean;

import java.util.List;

/**
 * 处罚记录：对象昵称、说明与时间
 */
public class PunishAdapter extends BaseQuickAdapter<GuildAnchorBean.RowsDTO, BaseViewHolder> {
    public PunishAdapter(List<GuildAnchorBean.RowsDTO> data) {
        super(R.layout.item_recent_visitor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuildAnchorBean.RowsDTO item) {
        // The brief introduction goes into the tv_age view, and setGone with false hides the
        // iv_kyc badge in this adapter library's holder.
        helper.setText(R.id.tv_nick_name, item.getUserName()).setText(R.id.tv_age, item.getBriefIntroduction())
                .setText(R.id.tv_time, item.getCreateTime()).setGone(R.id.iv_kyc, false);
    }
}
