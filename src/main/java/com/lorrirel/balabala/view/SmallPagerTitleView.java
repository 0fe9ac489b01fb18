/*
 * Keeps the parent's color change between tab states and adds a size change: the selected title at
 * full scale, the others at 85%. The scale is set after super, so these values are the ones left
 * on the view.
 */
package com.lorrirel.balabala.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 页签标题：未选中时缩小显示
 */
public class SmallPagerTitleView extends ColorTransitionPagerTitleView {
    public SmallPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(0.85f);
        setScaleY(0.85f);
    }
}
