/*
 * Binds chat messages to the chat_txt_right layout. Each message's text body is parsed as a JSON
 * NoticeMessage, and its title, HTML content and creation time are shown. Content is rendered with
 * Html.fromHtml and an HtmlTagHandler, after "span" is renamed so that the handler receives those
 * tags.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.lorronor.api_utils.R;

import java.util.Date;
import java.util.List;

public class TextMessageAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {
    public TextMessageAdapter(List<EMMessage> row) {
        super(R.layout.chat_txt_right, row);
    }

    @Override
    public void convert(BaseViewHolder helper, EMMessage item) {
        // Each item must carry an EMTextMessageBody, and its text must be NoticeMessage JSON; any
        // other body type fails this cast.
        EMTextMessageBody body = (EMTextMessageBody) item.getBody();
        String message = body.getMessage();

        NoticeMessage payload = JSON.parseObject(message, NoticeMessage.class);
        helper.setText(R.id.tv_title, payload.getTitle());

        String content = payload.getContent();
        // When content is null or empty, tv_content is not set for this row.
        if (!TextUtils.isEmpty(content)) {
            helper.setText(com.hyphenate.easeui.R.id.tv_content,
                    Html.fromHtml(content.replace("span", "newSpan"), null,
                            new HtmlTagHandler(mContext, null)));
        }

        // createTime is passed to Date as epoch milliseconds and then formatted relative to now by
        // EaseDateUtils.
        helper.setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext,
                new Date(payload.getCreateTime())));
    }
}
