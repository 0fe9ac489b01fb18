/*
 * Binds GuardBean rows into the guard item layout: rank from sort, user name, a guarded-days label
 * and an avatar loaded with the base adapter's mContext.
 */
package com.lorrirel.balabala.rewrite.space.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorronor.api_utils.R
import com.lorrirel.balabala.rewrite.bean.GuardBean

import unnamed.ImageLoader

class GuardAdapter(data: MutableList<GuardBean>) : BaseQuickAdapter<GuardBean, BaseViewHolder>(R.layout.layout_guard_item, data) {
    override fun convert(helper: BaseViewHolder?, item: GuardBean?) {
        // With a null item the safe call yields null, and toString on it sets the text "null".
        helper?.setText(R.id.tv_guard_level,item?.sort.toString())
        helper?.setText(R.id.tv_user_level,item?.userName)
        // Builds the days label by concatenation, so days of 12 reads 已守护12天.
        helper?.setText(R.id.tv_guard_value,"已守护"+item?.days+"天")
        ImageLoader.getInstance().loadImage(mContext,item?.handImage,helper?.getView(com.lorronor.api_utils.R.id.iv_avatar) as ImageView)
    }

    fun loadData(beans: List<GuardBean>) {

    }
}
