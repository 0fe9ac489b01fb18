/*
 * NumberPicker whose EditText children get white, 20sp text: each addView overload lets the parent
 * attach the child first, then hands it to setNumberPickerView.
 */
package com.lorrirel.balabala.rewrite.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.ContextCompat

class PriceNumberPicker : NumberPicker {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * NumberPicker adds its built-in children while it is being constructed, so covering every
     * overload is what reaches its input field; an overload left out would let children added
     * through it keep the default styling.
     */
    override fun addView(child: View) {
        super.addView(child)
        setNumberPickerView(child)
    }

    override fun addView(child: View, index: Int) {
        super.addView(child, index)
        setNumberPickerView(child)
    }

    override fun addView(child: View, width: Int, height: Int) {
        super.addView(child, width, height)
        setNumberPickerView(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        setNumberPickerView(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        setNumberPickerView(child)
    }

    /**
     * Views other than EditText pass through unchanged.
     */
    fun setNumberPickerView(view: View) {
        if (view is EditText) {
            view.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            view.textSize = 20.0f
        }
    }
}
