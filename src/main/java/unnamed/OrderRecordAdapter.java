/*
 * Binds one income/expense record to a list row: the order id label, the content, a signed amount
 * colored by direction, a status label chosen by direction and state, and the formatted creation
 * time.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.bean.InOutBean;

import java.text.ParseException;
import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<InOutBean.DataDTO.ListDTO, BaseViewHolder> {

    public OrderRecordAdapter(List<InOutBean.DataDTO.ListDTO> listDTOList) {
        super(R.layout.item_order_record, listDTOList);
    }

    @Override
    public void convert(BaseViewHolder helper, InOutBean.DataDTO.ListDTO item) {
        helper.setText(R.id.tv_order_no, "订单号：" + item.getId());
        helper.setText(R.id.tv_content, item.getContent());
        // type：COMMISSION_OUT 为出账，其余为入账
        if ("COMMISSION_OUT".equals(item.getType())) {
            helper.setText(R.id.tv_order_num, "-" + item.getNum());
            helper.setTextColor(R.id.tv_order_num, mContext.getResources().getColor(R.color.text_text_E8E8F5));
            // Any nonzero state shows as completed; state 0 reads "unfinished" for outgoing rows
            // and "pending review" for incoming ones.
            if (item.getState() == 0) {
                helper.setText(R.id.tv_order_detail, "未完成");
                helper.setTextColor(R.id.tv_order_detail, mContext.getResources().getColor(R.color.text_text_4CBAFF));

            } else {
                helper.setText(R.id.tv_order_detail, "已完成");
                helper.setTextColor(R.id.tv_order_detail, mContext.getResources().getColor(R.color.text_text_E8E8F5));
            }
        } else {
            helper.setText(R.id.tv_order_num, "+" + item.getNum());
            helper.setTextColor(R.id.tv_order_num, mContext.getResources().getColor(R.color.text_text_FFAC5F));
            if (item.getState() == 0) {
                helper.setText(R.id.tv_order_detail, "待审核");
                helper.setTextColor(R.id.tv_order_detail, mContext.getResources().getColor(R.color.text_text_4CBAFF));
            } else {
                helper.setText(R.id.tv_order_detail, "已完成");
                helper.setTextColor(R.id.tv_order_detail, mContext.getResources().getColor(R.color.text_text_E8E8F5));
            }
        }

        // If the time cannot be parsed, the exception is printed and the time view keeps the text
        // it already had.
        try {
            helper.setText(R.id.tv_order_time, TimeFormatUtils.formatTime(item.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
