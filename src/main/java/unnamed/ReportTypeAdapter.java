/*
 * Lists report types from data set after construction and colours each row by its check flag;
 * updateSelected rewrites the flags and redraws all rows.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.ReportTypeBean;

import java.util.List;

/**
 * 举报类型，选中的高亮
 */
public class ReportTypeAdapter extends BaseQuickAdapter<ReportTypeBean.RowsDTO, BaseViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ReportTypeAdapter(Context context) {
        super(R.layout.item_report_type, null);
    }

    public void setData(List<ReportTypeBean.RowsDTO> data) {
        setNewData(data);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        // Each call replaces the previous item listener and passes on only the position.
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(position));
    }

    /** 选中的是列表中的这些 */
    public void updateSelected(List<ReportTypeBean.RowsDTO> selected) {
        // Membership is decided by RowsDTO.equals, and any type absent from selected is unchecked.
        for (ReportTypeBean.RowsDTO type : getData()) type.setCheck(selected.contains(type));
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTypeBean.RowsDTO item) {
        // Checked rows get the opaque 0xFFE7166B background, and all others get 0xFFF5F5F5.
        helper.setText(R.id.tvName, item.getName()).setBackgroundColor(R.id.tvName, item.isCheck() ? 0xFFE7166B : 0xFFF5F5F5);
    }
}
