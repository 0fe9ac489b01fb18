/*
 * Shows each intimacy rule as a cell in the item_gift layout, with its level and required value as
 * plain text.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;

import java.util.List;

/** The intimacy levels in a row: level and the value it needs. */
public class GuardValueAdapter extends BaseQuickAdapter<GuardBean2.GuardInfo.GuardRule, BaseViewHolder> {
    public GuardValueAdapter(List<GuardBean2.GuardInfo.GuardRule> data) {
        super(R.layout.item_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardBean2.GuardInfo.GuardRule item) {
        // Level 3 with value 500 shows Lv3 and 500. Passing false to setGone hides the avatar
        // view, so only the two texts remain.
        helper.setText(R.id.tv_name, "Lv" + item.level).setText(R.id.tv_content, String.valueOf(item.value)).setGone(R.id.iv_avatar, false);
    }
}
