/*
 * Tab title at 18 sp that fades from the lighter grey to the darker one as its tab becomes
 * selected, and back again.
 */
package com.lorrirel.balabala.view;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 页签标题：选中为深色 18sp，未选中为灰色
 */
public class ViewPagerTitleView extends ColorTransitionPagerTitleView {
    public ViewPagerTitleView(Context context) {
        super(context);
        setNormalColor(Color.parseColor("#999999"));
        setSelectedColor(Color.parseColor("#333333"));
        setTextSize(18);
    }
}
