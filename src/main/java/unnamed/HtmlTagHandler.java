package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

/** Colours the text of a notice's span tags (renamed newSpan so Html hands them here) in the accent colour. */
public class HtmlTagHandler implements Html.TagHandler {
    private int start;

    public HtmlTagHandler(Context context, Object unused) {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"newSpan".equalsIgnoreCase(tag)) return;
        if (opening) start = output.length();
        else output.setSpan(new ForegroundColorSpan(Color.parseColor("#E7166B")), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
