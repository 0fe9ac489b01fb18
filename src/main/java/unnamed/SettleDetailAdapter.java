/*
 * Adapter over a list of detail rows that draws each row into the item_order_record layout, one
 * text view per field.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.bean.DetailedBean;

import java.util.List;

/** Settled income rows: what, how much and when. */
public class SettleDetailAdapter extends BaseQuickAdapter<DetailedBean.RowsDTO, BaseViewHolder> {
    public SettleDetailAdapter(List<DetailedBean.RowsDTO> rows) {
        super(R.layout.item_order_record, rows);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailedBean.RowsDTO item) {
        helper.setText(R.id.tv_content, item.getContent());
        // The plus sign is prepended unconditionally; a value of 30 shows as +30.
        helper.setText(R.id.tv_order_num, "+" + item.getNum());
        helper.setText(R.id.tv_order_time, item.getCreateTime());
    }
}
