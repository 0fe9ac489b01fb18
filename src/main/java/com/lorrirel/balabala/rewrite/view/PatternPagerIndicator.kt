/*
 * Line indicator for MagicIndicator's common navigator, set up in its initializer with a fixed
 * mode, rounded corners, line size and one colour.
 */
package com.lorrirel.balabala.rewrite.view

import android.content.Context
import android.graphics.Color
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 指示器
 */
class PatternPagerIndicator(context: Context?) : LinePagerIndicator(context) {

    init {
        mode = 2
        roundRadius = 2.5f
        lineWidth = 36.0f
        lineHeight = 8.0f
        setColors(Color.parseColor("#E7166B"))
    }
}
