/*
 * Binds recommended users to girl_recommend_list_item rows showing the name, an optional region,
 * the per-minute price, a rounded avatar, an online marker and an action icon. Clicks on
 * action_icon go to the adapter's child-click listener.
 */
package com.lorrirel.balabala.rewrite.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.bean.RecommendBean

import unnamed.DimenUtils
import unnamed.ImageLoader

class HomeGirlAdapter(data: List<RecommendBean>, val context: Context) : BaseQuickAdapter<RecommendBean, BaseViewHolder>(
    R.layout.girl_recommend_list_item, data) {
    override fun convert(viewHolder: BaseViewHolder, item: RecommendBean) {
        viewHolder.setText(R.id.name_tv, item.userName)
        // Visibility is set in both branches so a recycled row does not keep the previous user's
        // region. A null or empty region hides the view.
        if (!TextUtils.isEmpty(item.region)) {
            viewHolder.setText(R.id.location_tv, item.region)
            viewHolder.setVisible(R.id.location_tv, true)
        } else {
            viewHolder.setVisible(R.id.location_tv, false)
        }
        // For example, price 30 renders as "30/分钟".
        viewHolder.setText(R.id.price_tv, "${item.price}/分钟")
        ImageLoader.getInstance().loadRounded(mContext, item.handImage, viewHolder.getView<View>(R.id.header_img) as ImageView, DimenUtils.dp(mContext, 10))
        viewHolder.setVisible(R.id.online_tv, item.isOnline == true)
        // Only an explicit false shows the conversation icon, and both true and null show the chat
        // icon.
        viewHolder.setBackgroundRes(R.id.action_icon, if (item.isAccost == false) R.drawable.home_recommend_conversation_bg else R.drawable.home_recommend_chat_bg)
        viewHolder.addOnClickListener(R.id.action_icon)

    }

}
