/*
 * Reuses the item_chat_user row for the gift-count choices: tv_name shows numberOfGifts converted
 * to text, and tv_content shows its numberDescription, so a count of 10 appears as "10".
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.GiftAmountSetting;

import java.util.List;

/** The quick gift counts: the number and its wish. */
public class GiftNumAdapter extends BaseQuickAdapter<GiftAmountSetting, BaseViewHolder> {
    public GiftNumAdapter(List<GiftAmountSetting> data) {
        super(R.layout.item_chat_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftAmountSetting item) {
        helper.setText(R.id.tv_name, String.valueOf(item.numberOfGifts)).setText(R.id.tv_content, item.numberDescription).setGone(R.id.iv_avatar, false);
    }
}
