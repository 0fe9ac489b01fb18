/*
 * Fills each recommend_photo_list_item row by loading the image string into photo_iv through
 * ImageLoader, using the adapter's own context.
 */
package com.lorrirel.balabala.rewrite.home.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrirel.balabala.R

import unnamed.ImageLoader

class HomeUserImageAdapter(data: List<String>?, val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.recommend_photo_list_item, data) {
    /**
     * Both parameters are nullable here. A null holder skips the bind, while a null item is passed
     * to the loader unchanged.
     */
    override fun convert(viewHolder: BaseViewHolder?, item: String?) {
        if (null != viewHolder) {
            ImageLoader.getInstance().load(mContext, item, viewHolder.getView<ImageView>(R.id.photo_iv))
        }
    }

}
