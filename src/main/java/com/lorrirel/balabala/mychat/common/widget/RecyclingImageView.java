package com.lorrirel.balabala.mychat.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The picker's thumbnail view (Glide recycles its bitmaps). */
public class RecyclingImageView extends AppCompatImageView {
    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
