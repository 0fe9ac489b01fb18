/*
 * Binds each GiftWallBean into the gift wall item layout. It loads the bean's image through the
 * shared ImageLoader, using the context passed at construction, and shows the gift name and count.
 */
package com.lorrirel.balabala.rewrite.space.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorronor.api_utils.R
import com.lorrirel.balabala.rewrite.bean.GiftWallBean

import unnamed.ImageLoader

class GiftWallAdapter(data: List<GiftWallBean>,val context:Context) : BaseQuickAdapter<GiftWallBean, BaseViewHolder>(R.layout.layout_gift_wall_item, data) {

    override fun convert(helper: BaseViewHolder, item: GiftWallBean) {
        ImageLoader.getInstance().loadImage(context,item.image,helper.getView(R.id.iv_gift) as ImageView)


        helper.setText(R.id.tv_gift_name,item.name)
        // The count is prefixed with a multiplication sign, so nums of 3 reads "×3".
        helper.setText(R.id.tv_gift_num,"×"+item.nums)
    }
}
