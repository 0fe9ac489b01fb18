/*
 * Reuses the gift wall item layout for medals. It loads each medal's activeImage into the gift
 * icon, shows its name and hides the count label, which this adapter never fills.
 */
package com.lorrirel.balabala.rewrite.space.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorronor.api_utils.R
import com.lorrirel.balabala.rewrite.bean.MedalBean

import unnamed.ImageLoader

class MedalWallAdapter(data: List<MedalBean>, val context: Context) : BaseQuickAdapter<MedalBean, BaseViewHolder>(R.layout.layout_gift_wall_item, data) {

    override fun convert(helper: BaseViewHolder, item: MedalBean) {
        ImageLoader.getInstance().loadImage(context, item.activeImage, helper.getView(R.id.iv_gift) as ImageView)
        helper.setText(R.id.tv_gift_name,item.name)
        helper.setVisible(R.id.tv_gift_num,false)
    }
}
