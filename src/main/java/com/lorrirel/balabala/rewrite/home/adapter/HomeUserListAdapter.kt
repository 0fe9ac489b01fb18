/*
 * Binds the rows of a two-layout home user list with BaseMultiItemQuickAdapter. convert picks a
 * binder by the row's view type, passing the wrapped RecommendBean to itemGirlView for type 0 or
 * itemBoyView for type 1. Both binders fill the row from fields that may be null, where a null
 * flag counts as false. They also register child view ids with addOnClickListener, so taps on
 * those views reach the adapter's child-click listener.
 */
package com.lorrirel.balabala.rewrite.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.easeui.R
import com.lorrirel.balabala.rewrite.bean.HomeUserListBean
import com.lorrirel.balabala.rewrite.bean.RecommendBean
import unnamed.DimenUtils
import unnamed.ImageLoader

class HomeUserListAdapter(data: List<HomeUserListBean?>?) : BaseMultiItemQuickAdapter<HomeUserListBean, BaseViewHolder>(data) {
    init {
        // Each HomeUserListBean's item type selects its layout. Only types 0 and 1 are registered,
        // and convert binds nothing for any other type.
        addItemType(0, R.layout.home_user_list_girl_item)
        addItemType(1, R.layout.home_user_list_boy_item)
    }

    override fun convert(helper: BaseViewHolder, item: HomeUserListBean) {
        when (helper.itemViewType) {
            0 -> {
                itemGirlView(helper, item.data)
            }
            1 -> {
                itemBoyView(helper, item.data)
            }
        }
    }
    private fun itemBoyView(viewHolder: BaseViewHolder, item: RecommendBean) {
        viewHolder.setText(R.id.tv_nick, item.userName)
        ImageLoader.getInstance().loadImage(mContext, item.handImage, viewHolder.getView<View>(R.id.iv_head) as ImageView)
        // The message line always starts with the age and adds the other parts only when present.
        // For example, age 25, height 170 and post null give "25岁 ｜ 170cm".
        var sb = StringBuilder()
        sb.append(item.age.toString() + "岁")
        if (item.height != null) {
            sb.append(" ｜ ")
            sb.append(item.height.toString() + "cm")
        }
        if (item.post != null) {
            sb.append(" ｜ ")
            sb.append(item.post)
        }
        viewHolder.setText(R.id.tv_message, sb.toString())
        // setGone shows the view when the flag is true and removes it from layout otherwise, so a
        // null isKyc hides the badge.
        viewHolder.setGone(R.id.iv_authentication,item.isKyc == true)
        // The badge shows only when isReal is exactly 1, and a null value hides it.
        viewHolder.setGone(R.id.iv_rname,item.isReal != null && item.isReal == 1)
        // A sex of 0 shows the wealth image and level, and every other value, null included, shows
        // the charm image and level.
        if (item.sex == 0) {
            ImageLoader.getInstance().loadImageIntoTextView(mContext, item.wealthImage, viewHolder.getView<TextView>(R.id.tv_charming))
            viewHolder.setText(R.id.tv_charming, item.wealthLevel.toString())
        } else {
            ImageLoader.getInstance().loadImageIntoTextView(mContext, item.charmImage, viewHolder.getView<TextView>(R.id.tv_charming))
            viewHolder.setText(R.id.tv_charming, item.charmLevel.toString())
        }
        // A true isAccost always gives the 私聊 style. Otherwise the label and colour depend on sex,
        // as in the charm branch above.
        if (item.isAccost == true) {
            viewHolder.setImageResource(R.id.iv_head_eight, R.drawable.shape_eb)
            viewHolder.setText(R.id.tv_head_eight, "私聊")
            viewHolder.setTextColor(R.id.tv_head_eight, ContextCompat.getColor(mContext, R.color.color_675ce6))
        } else {
            if (item.sex == 0) {
                viewHolder.setImageResource(R.id.iv_head_eight, R.drawable.shape_eight)
                viewHolder.setText(R.id.tv_head_eight, "戳一戳")
                viewHolder.setTextColor(R.id.tv_head_eight, ContextCompat.getColor(mContext, R.color.color_8b5cff))
            } else {
                viewHolder.setImageResource(R.id.iv_head_eight, R.drawable.shape_a8b)
                viewHolder.setText(R.id.tv_head_eight, "搭讪")
                viewHolder.setTextColor(R.id.tv_head_eight, ContextCompat.getColor(mContext, R.color.color_eb45d5))
            }
        }
        // setVisible hides the icon with INVISIBLE, so it keeps its space in the row, unlike the
        // setGone calls.
        viewHolder.setVisible(R.id.iv_online, item.isOnline == true)
        val rv = viewHolder.getView<RecyclerView>(R.id.recyclerView)
        // When tastes is null the adapter is null, which clears any adapter left on a recycled
        // row. A new layout manager and adapter are made on every bind.
        val adapter = item.tastes?.let { HomeRecommendTastesAdapter(it, mContext) }
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = linearLayoutManager
        rv.adapter = adapter
        viewHolder.addOnClickListener(R.id.fl_image)
    }

    private fun itemGirlView(viewHolder: BaseViewHolder, item: RecommendBean) {
        viewHolder.setText(R.id.tv_nick, item.userName)
        // The region view is removed from layout when region is null or empty.
        if (!TextUtils.isEmpty(item.region)) {
            viewHolder.setText(R.id.textView_ao, item.region)
            viewHolder.setGone(R.id.textView_ao,true)
        } else {
            viewHolder.setGone(R.id.textView_ao,false)
        }
        // toInt truncates the price, so 9.9 shows as "9/分钟".
        viewHolder.setText(R.id.tv_jiage, item.price.toInt()
                .toString() + "/分钟")
        ImageLoader.getInstance().loadRoundImage(mContext, item.handImage,
                viewHolder.getView<View>(R.id.iv_head) as ImageView, DimenUtils.dp2px(mContext, 10))

        //是否在线
        val onLine = viewHolder.getView<TextView>(R.id.tv_login_tags)
        // A null isOnline is treated as offline.
        if (item.isOnline == true) {
            onLine.text = "在线"
            onLine.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.icon_home_online), null, null, null)
        } else {
            onLine.text = "离线"
            onLine.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.icon_home_outline), null, null, null)
        }
        // Only an exact false picks shape_a8b, so a null isAccost gets the same shape_eb as true.
        viewHolder.setImageResource(R.id.iv_head_eight, if (item.isAccost == false) R.drawable.shape_a8b else R.drawable.shape_eb)
        viewHolder.addOnClickListener(R.id.iv_head_eight)
        viewHolder.addOnClickListener(R.id.fl_head_eight)
        viewHolder.addOnClickListener(R.id.im_call)
    }
}
