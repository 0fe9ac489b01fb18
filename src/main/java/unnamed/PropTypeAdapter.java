package unnamed;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** The shop's prop classes, one name each. */
public class PropTypeAdapter extends BaseQuickAdapter<PageResponse.ItemInfo, BaseViewHolder> {
    public PropTypeAdapter(List<PageResponse.ItemInfo> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageResponse.ItemInfo item) {
        helper.setText(android.R.id.text1, item.getName());
        // The platform row is match_parent wide; in the horizontal row each class takes the width of its name.
        helper.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
