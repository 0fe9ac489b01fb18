/*
 * Lists sub-tags as plain one-line rows and colours each row by looking it up in the selection
 * list given to setSelectedTastes.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.bean.TastesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sub-tags of one taste: the one stored as "subTasteId" under its parent's entry is drawn in the accent colour. */
public class SubTasteAdapter extends BaseQuickAdapter<TastesBean.DataBean.SubTasteVosBean, BaseViewHolder> {
    /**
     * Starts empty, so rows drawn before any selection are all grey; setSelectedTastes stores the
     * caller's list and redraws every row.
     */
    private List<Map<String, Object>> selected = new ArrayList<>();

    public SubTasteAdapter(List<TastesBean.DataBean.SubTasteVosBean> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    public void setSelectedTastes(List<Map<String, Object>> selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TastesBean.DataBean.SubTasteVosBean item) {
        boolean on = false;
        for (Map<String, Object> m : selected) {
            // A row is on when any map's tasteId equals the item's pid and its subTasteId equals
            // the boxed item id, so an Integer 7 matches id 7 but a Long 7 does not.
            on |= m.get("tasteId").equals(item.getPid()) && Integer.valueOf(item.getId()).equals(m.get("subTasteId"));
        }
        helper.setText(android.R.id.text1, item.getName()).setTextColor(android.R.id.text1, on ? 0xFF675CE6 : 0xFF333333);
    }
}
