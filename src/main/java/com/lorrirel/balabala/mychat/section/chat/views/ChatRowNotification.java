/*
 * Renders notification text messages as a chat row. One fixed notice sentence is shown with its
 * "收益规则" words coloured and tappable; tapping them opens ChatIncomeRuleDialog. Any other text is
 * shown plainly. If the message also carries a "content" attribute whose JSON has an integer type
 * of 1, an extra block appears with an optional rounded image and a line of text. The extra block
 * is hidden at the start of every setup and made visible only on that type-1 path.
 */
package com.lorrirel.balabala.mychat.section.chat.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.lxj.xpopup.XPopup;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.mychat.section.dialog.ChatIncomeRuleDialog;

import java.util.Map;

import unnamed.ImageLoader;
import unnamed.JsonUtils2;

public class ChatRowNotification extends EaseChatRow {

    public TextView messageView;
    public LinearLayout extraLayout;
    public ImageView extraImageView;
    public TextView extraTextView;

    public ChatRowNotification(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(R.layout.chat_row_notification, this);
    }

    @Override
    public void onFindViewById() {
        messageView = findViewById(R.id.content);
        extraLayout = findViewById(R.id.extra_layout);
        extraImageView = findViewById(R.id.extra_image);
        extraTextView = findViewById(R.id.extra_text);
    }

    @Override
    public void onSetUpView() {
        // Hiding the block first means every early return below leaves it hidden.
        extraLayout.setVisibility(View.GONE);
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        final String bodyText = body.getMessage();
        // Only an exact, character-for-character match takes the clickable path. Any other
        // wording, even one changed character, falls through to the plain-text branch.
        if (bodyText.equals("为表诚意，对方发消息需要消耗金币，你回复越快获得钻石越多，查看收益规则，祝遇有缘人")) {
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
            String fullMessage = "为表诚意，对方发消息需要消耗金币，你回复越快获得钻石越多，查看收益规则，祝遇有缘人";
            spannableBuilder.append(fullMessage);
            // The index is searched in the same literal that was appended, so it is always found.
            // The span covers exactly the four characters of "收益规则".
            int startIndex = fullMessage.indexOf("收益规则");
            int endIndex = startIndex + "收益规则".length();
            // 设置可点击的部分
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 点击事件处理
                    ChatIncomeRuleDialog incomeRuleDialog = new ChatIncomeRuleDialog(getContext());
                    new XPopup.Builder(getContext())
                    .asCustom(incomeRuleDialog)
                    .show();
                }
            };
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not
            // pulled into the clickable span.
            spannableBuilder.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置前景色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#e7166b"));
            spannableBuilder.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置TextView为可点击模式
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setText(spannableBuilder);
        } else {
            messageView.setText(bodyText);

            // The "" default turns a missing attribute into the empty case, so such messages
            // return right after setting their text.
            String jsonBody = message.getStringAttribute("content", "");
            if (TextUtils.isEmpty(jsonBody)) {
                return;
            }

            Map<String, Object> data = JsonUtils2.toMap(jsonBody);
            // The instanceof check protects the int cast below. A null map, a missing "type", or a
            // number parsed into another boxed type such as Double all return without showing the
            // block.
            if (data == null || !(data.get("type") instanceof Integer)) {
                return;
            }

            int type = (int) data.get("type");
            // Every type except 1 leaves the extra block hidden.
            if (type != 1) {
                return;
            }

            extraLayout.setVisibility(View.VISIBLE);
            // This cast assumes "imageUrl" is a string when present. A missing or empty URL hides
            // the image view while the text still shows.
            String imageUrl = (String) data.get("imageUrl");
            if (!TextUtils.isEmpty(imageUrl)) {
                extraImageView.setVisibility(View.VISIBLE);
                // The trailing 5 is the corner rounding value passed to ImageLoader.
                ImageLoader.getInstance().loadRoundedImage(context, imageUrl, extraImageView, 5);
            } else {
                extraImageView.setVisibility(View.GONE);
            }
            // The "content" value is cast to CharSequence, so it must be a string or absent.
            extraTextView.setText((CharSequence) data.get("content"));
        }
    }
}
