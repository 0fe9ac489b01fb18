/*
 * Renders each taste as a label whose text is its name and whose background is its color string
 * parsed by ColorParser. HomeBoyAdapter uses it to fill each row's horizontal tag list.
 */
package com.lorrirel.balabala.rewrite.home.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.bean.Taste

import unnamed.ColorParser

class HomeRecommendTastesAdapter(data: List<Taste>, val context: Context) : BaseQuickAdapter<Taste, BaseViewHolder>(
    R.layout.recommend_label_item, data) {
    override fun convert(viewHolder: BaseViewHolder, item: Taste) {
        viewHolder.setText(R.id.name_tv, item.name)
        viewHolder.setBackgroundColor(R.id.name_tv, ColorParser.parse(item.color))
    }

}
