/*
 * Adapter that binds each call record to an item_chat_user row showing the name, call length, time
 * and avatar.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.bean.CallListResponse;

import java.util.List;

/** Call records: the peer, the call length and when it was. */
public class MessageAdapter extends BaseQuickAdapter<CallListResponse.CallListData, BaseViewHolder> {
    public MessageAdapter(List<CallListResponse.CallListData> data) {
        super(R.layout.item_chat_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallListResponse.CallListData item) {
        // The talk time is shown as sent after the fixed label, and the create time is shown
        // without formatting.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_content, "通话时长 " + item.getTalkTime())
                .setText(R.id.tv_time, item.getCreateTime());
        ImageLoader.getInstance().loadImage(mContext, item.getHandImage(), helper.getView(R.id.iv_avatar));
    }
}
