/*
 * Shows each intimacy rule as a row in the item_chat_user layout, with the avatar hidden.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;

import java.util.List;

/** The intimacy rules, one level a row. */
public class GuardRuleAdapter extends BaseQuickAdapter<GuardBean2.GuardInfo.GuardRule, BaseViewHolder> {
    public GuardRuleAdapter(List<GuardBean2.GuardInfo.GuardRule> data) {
        super(R.layout.item_chat_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardBean2.GuardInfo.GuardRule item) {
        // For level 3 needing 500, the row reads 亲密度Lv3 and 亲密度达到500. Passing false to setGone
        // makes the avatar view GONE.
        helper.setText(R.id.tv_name, "亲密度Lv" + item.level).setText(R.id.tv_content, "亲密度达到" + item.value).setGone(R.id.iv_avatar, false);
    }
}
