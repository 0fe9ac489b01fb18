/*
 * Binds each recommended user to a boy_recommend_list_item row. The row shows the name, avatar, a
 * combined info line, verification badges, a level badge, an action button and a horizontal row of
 * interest tags. The sex field decides which level badge and which action style appear, and so
 * does whether the user was already accosted. Clicks on action_layout are registered with the base
 * adapter, so they reach its child-click listener.
 */
package com.lorrirel.balabala.rewrite.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hyphenate.easeui.R
import com.lorrirel.balabala.rewrite.bean.RecommendBean

import androidx.core.content.ContextCompat
import unnamed.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeBoyAdapter(data: List<RecommendBean>, val context: Context) : BaseQuickAdapter<RecommendBean, BaseViewHolder>(
    R.layout.boy_recommend_list_item, data) {
    override fun convert(viewHolder: BaseViewHolder, item: RecommendBean) {
        viewHolder.setText(R.id.name_tv, item.userName)
        ImageLoader.getInstance().load(mContext, item.handImage, viewHolder.getView<View>(R.id.header_img) as ImageView)
        // The info line always starts with age, and height and post are appended only when they
        // are non-null. For example, age 25, height 180 and post "设计师" give "25岁 ｜ 180cm ｜ 设计师".
        val stringBuilder = StringBuilder()
        stringBuilder.append("${item.age}岁")
        if (item.height != null) {
            stringBuilder.append(" ｜ ")
            stringBuilder.append("${item.height}cm")
        }
        if (item.post != null) {
            stringBuilder.append(" ｜ ")

            stringBuilder.append(item.post)
        }
        viewHolder.setText(R.id.base_info_tv, stringBuilder.toString())
        // isKyc is compared with true, so null hides the badge. The real-name badge shows only
        // when isReal equals exactly 1.
        viewHolder.setVisible(R.id.register_status_img, item.isKyc == true)
        viewHolder.setVisible(R.id.real_status_img, item.isReal == 1)
        // Only sex == 0 takes the wealth branch, and any other value, including null, shows the
        // charm image and level.
        if (item.sex == 0) {//男孩 财富等级
            ImageLoader.getInstance().loadIntoTextView(context, item.wealthImage, viewHolder.getView<TextView>(R.id.level_tv))
            viewHolder.setText(R.id.level_tv, "${item.wealthLevel}")
        } else {//女孩 魅力等级
            ImageLoader.getInstance().loadIntoTextView(context, item.charmImage, viewHolder.getView<TextView>(R.id.level_tv))
            viewHolder.setText(R.id.level_tv, "${item.charmLevel}")

        }

        // Only isAccost == true gives the chat style. False or null falls through to the sex
        // check, which picks poke for 0 and the conversation style for anything else.
        if (item.isAccost == true) {//已发过起搭
            viewHolder.setBackgroundRes(R.id.action_icon, R.drawable.home_recommend_chat_bg)
            viewHolder.setText(R.id.action_tv, "私聊")
            viewHolder.setTextColor(R.id.action_tv, ContextCompat.getColor(mContext, R.color.color_675ce6))

        } else {
            if (item.sex == 0) {//男孩 戳一戳
                viewHolder.setBackgroundRes(R.id.action_icon, R.drawable.home_recommend_poke_bg)
                viewHolder.setText(R.id.action_tv, "戳一戳")
                viewHolder.setTextColor(R.id.action_tv, ContextCompat.getColor(mContext, R.color.color_8b5cff))
            } else {//女孩 搭讪
                viewHolder.setBackgroundRes(R.id.action_icon, R.drawable.home_recommend_conversation_bg)
                viewHolder.setText(R.id.action_tv, "搭讪")
                viewHolder.setTextColor(R.id.action_tv, ContextCompat.getColor(mContext, R.color.color_eb45d5))
            }
        }
        viewHolder.setSelected(R.id.online_status_img, item.isOnline == true)//是否在线
        // The layout manager and tag adapter are set again on every bind because rows are
        // recycled. When tastes is null the adapter is set to null, which clears tags left from
        // the previous item.
        val tagsRecyclerView = viewHolder.getView<RecyclerView>(R.id.tags_recyclerView)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
        tagsRecyclerView.layoutManager = linearLayoutManager

        tagsRecyclerView.adapter = item.tastes?.let {
            HomeRecommendTastesAdapter(it, context)
        }


        viewHolder.addOnClickListener(R.id.action_layout)


    }

}
