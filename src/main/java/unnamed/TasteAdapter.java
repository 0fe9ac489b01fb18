package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.bean.TastesBean;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Interest grid: a taste whose id is a "tasteId" of the selection is drawn in the accent colour. */
/** Also shows a profile's tastes (SpaceUserInfoBean's TastesBean), so the item type is left open. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TasteAdapter extends BaseQuickAdapter {
    private List<Map<String, Object>> selected = new ArrayList<>();

    public TasteAdapter(List data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    public void setSelectedTastes(List<Map<String, Object>> selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object any) {
        if (any instanceof SpaceUserInfoBean.DataBean.TastesBean) {
            helper.setText(android.R.id.text1, ((SpaceUserInfoBean.DataBean.TastesBean) any).getName());
            return;
        }
        TastesBean.DataBean item = (TastesBean.DataBean) any;
        boolean on = false;
        for (Map<String, Object> m : selected) {
            on |= m.get("tasteId").equals(item.getId());
        }
        helper.setText(android.R.id.text1, item.getName()).setTextColor(android.R.id.text1, on ? 0xFF675CE6 : 0xFF333333);
    }
}
