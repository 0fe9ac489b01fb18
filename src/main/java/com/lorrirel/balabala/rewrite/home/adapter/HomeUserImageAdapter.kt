package com.lorrirel.balabala.rewrite.home.adapter

import android.content.Context
import android.widget.ImageView

import com.lorrirel.balabala.R

import unnamed.ImageLoader
import unnamed.QuickAdapter
import unnamed.QuickViewHolder

class HomeUserImageAdapter(data: List<String>?, val context: Context) : QuickAdapter<String, QuickViewHolder>(
    R.layout.recommend_photo_list_item, data) {
    /**
     * Both parameters are nullable. A null holder skips binding, and a null item is passed to the
     * loader unchanged.
     */
    override fun convert(viewHolder: QuickViewHolder?, item: String?) {
        if (null != viewHolder) {
            ImageLoader.getInstance().load(mContext, item, viewHolder.getView<ImageView>(R.id.photo_iv))
        }
    }

}
