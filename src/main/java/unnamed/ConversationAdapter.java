/*
 * Binds interaction notices from the chat SDK into item_chat_user rows. Each message's text is
 * parsed as a JSON map, and its userName, content and handImage fields fill the row. The time is
 * formatted from the message's millisecond timestamp.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.lorrirel.balabala.R;

import java.util.Date;
import java.util.List;

/** Interaction notices: who did what, and when. The text is JSON: {user_id, userName, handImage, content}. */
public class ConversationAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {
    public ConversationAdapter(List<EMMessage> data) {
        super(R.layout.item_chat_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        // A non-text body throws ClassCastException here. A missing key shows as the text "null"
        // through String.valueOf.
        java.util.Map<String, Object> m = JsonUtils2.toMap(((EMTextMessageBody) item.getBody()).getMessage());
        helper.setText(R.id.tv_name, String.valueOf(m.get("userName"))).setText(R.id.tv_content, String.valueOf(m.get("content")))
                .setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext, new Date(item.getMsgTime())));
        ImageLoader.getInstance().loadImage(mContext, m.get("handImage"), helper.getView(R.id.iv_avatar));
    }
}
