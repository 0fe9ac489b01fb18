/*
 * Shows the legacy CP prop entries with BaseQuickAdapter. The grid starts with no data, and
 * loadData replaces the whole list through setNewData.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;

import java.util.List;

/** The legacy CP prop grid: one cell per entry. */
public class PropGridAdapter extends BaseQuickAdapter<PropCategory, BaseViewHolder> {
    public PropGridAdapter(Context context) {
        super(R.layout.item_prop, null);
    }

    public void loadData(List<PropCategory> items) {
        setNewData(items);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropCategory item) {
        // Example: an entry whose b is 3 is labelled CP道具3.
        helper.setText(R.id.tv_prop_name, "CP道具" + item.b);
    }
}
