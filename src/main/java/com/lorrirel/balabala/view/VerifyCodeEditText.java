package com.lorrirel.balabala.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Input for the 6-digit login code: reports every change and whether the code is complete. */
public class VerifyCodeEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private OnTextChangeListener listener;

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null) {
            listener.onTextChange(text.toString(), text.length() == LENGTH);
        }
    }
}
