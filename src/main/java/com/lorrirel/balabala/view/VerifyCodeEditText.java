/*
 * Takes digits only and caps them with a LengthFilter at the length read from the layout. On each
 * change it tells the one listener whether that length is reached.
 */
package com.lorrirel.balabala.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Input for a code of android:maxLength digits (6, the login code, if unset): reports every change and whether the code is complete. */
public class VerifyCodeEditText extends AppCompatEditText {
    private final int length;
    private OnTextChangeListener listener;

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The raw attribute is read as an integer, e.g. android:maxLength="4" caps and completes
        // at 4; with no attrs, 6 applies.
        length = attrs == null ? 6 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        // setFilters replaces any earlier filters, so this cap is the only one.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null) {
            listener.onTextChange(text.toString(), text.length() == length);
        }
    }
}
