/*
 * Shows a centered, full-width dialog that can't be closed by the back key or an outside tap. Its
 * notice text turns the user-service title and the privacy title into tappable links that open a
 * web page. The constructor applies the layout and window settings and stores the context, then
 * initViews finds the views and sets the spannable text. The buttons only do something once
 * setConfirmListener or setCancelListener is called, and both return the dialog for chaining.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.R;
import com.lorrirel.balabala.rewrite.mine.WebViewActivity;

/**
 * 同意协议
 */
public class AgreementDialog extends Dialog {
    public TextView agreementTv;
    public TextView cancelTv;
    public TextView sureTv;
    public Context context;

    public AgreementDialog(Context context) {
        super(context, R.style.AgreementDialogStyle);
        setContentView(R.layout.dialog_agreement);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full screen width
        // and its height fits the content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Must be assigned before initViews, since buildAgreementText and the span colors read
        // this context.
        this.context = context;
        initViews();
    }

    /**
     * 创建协议短语
     */
    public final SpannableStringBuilder buildAgreementText() {
        String content = context.getResources().getString(R.string.user_agreement_tips);
        SpannableString msp = new SpannableString(content);
        SpannableStringBuilder style = new SpannableStringBuilder(msp);
        // 用户协议
        String userService = "《用户服务协议》";
        // The string resource must contain this exact title; if it is absent, lastIndexOf gives -1
        // and setSpan rejects the range. If the title appears more than once, the last one becomes
        // the link. Example: in the 17-character text "阅读《用户服务协议》和《隐私政策》", start is 2 and end is 2
        // + 8 = 10, and the privacy link below covers 11 to 17.
        int userStart = content.lastIndexOf(userService);
        int userEnd = userStart + userService.length();
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openWebPage("https://www.app.example/yyuser.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Runs whenever the span is drawn: the default link styling applies first, then
                // the color resource replaces it and the underline is removed.
                ds.setColor(ContextCompat.getColor(context, R.color.color_007aff)); // 设置点击字体颜色
                ds.setUnderlineText(false);// 设置无下划线
            }
        };
        style.setSpan(span1, userStart, userEnd, 0);

        // 隐私政策
        String privacy = "《隐私政策》";
        int privacyStart = content.lastIndexOf(privacy);
        int privacyEnd = privacyStart + privacy.length();

        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openWebPage("https://www.app.example/yyprivacy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.color_007aff)); // 设置点击字体颜色
                ds.setUnderlineText(false);// 设置无下划线
            }
        };

        style.setSpan(span2, privacyStart, privacyEnd, 0);

        return style;
    }

    public final void initViews() {
        agreementTv = findViewById(R.id.tv_member_level_content);
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Turns off focus and long-press on the text, leaving taps to the link spans.
        agreementTv.setFocusable(false);
        agreementTv.setLongClickable(false);
        agreementTv.setText(buildAgreementText(), TextView.BufferType.SPANNABLE);

        cancelTv = findViewById(R.id.cancel);
        sureTv = findViewById(R.id.tv_confirm);
    }

    public AgreementDialog setConfirmListener(View.OnClickListener l) {
        // Each call replaces the previous click listener on the confirm view.
        sureTv.setOnClickListener(view -> onConfirmClick(l, view));
        return this;
    }

    private void onConfirmClick(View.OnClickListener l, View view) {
        // The caller's listener runs while the dialog is still showing, and only then is it
        // dismissed.
        l.onClick(view);
        dismiss();
    }

    public AgreementDialog setCancelListener(View.OnClickListener l) {
        cancelTv.setOnClickListener(view -> onCancelClick(l, view));
        return this;
    }

    private void onCancelClick(View.OnClickListener l, View view) {
        // This is the reverse of confirm: the dialog is dismissed first, then the caller's
        // listener runs.
        dismiss();
        l.onClick(view);
    }

    public final void openWebPage(String url) {
        WebViewActivity.actionStart(context, url);
    }
}
