/*
 * Binds each follow/fans row with avatar, name, age, a sex-based colour resource, a verified badge
 * and a follow-button label. Taps on tv_follow are forwarded to the adapter's child-click
 * listener, so whoever handles the list reacts to follow toggles.
 */
package com.lorrirel.balabala.rewrite.mine.adapter

import android.widget.ImageView
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.bean.FollowFansResponse
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 关注粉丝适配器
 */
class FollowFansAdapter(data: MutableList<FollowFansResponse.FollowFansBean>?, val type: String):
    BaseQuickAdapter<FollowFansResponse.FollowFansBean, BaseViewHolder>(R.layout.item_follow_fans, data) {

    override fun convert(helper: BaseViewHolder?, item: FollowFansResponse.FollowFansBean?) {
        // A null holder or item skips binding entirely.
        if(helper!=null && item!=null){
            val avatar = helper.getView<ImageView>(R.id.iv_avatar)
            ImageLoader.getInstance().loadImage(mContext, item.handImage, avatar)
            helper.setText(R.id.tv_nick_name, item.userName)
            helper.setText(R.id.tv_age, item.age.toString())
            // Sex "0" picks sex_male, and any other value, including null, picks sex_female.
            helper.setTextColorRes(R.id.tv_age, if("0" == item.sex) R.mipmap.sex_male else R.mipmap.sex_female)
            val kyc = item.isKyc
            // A null isKyc leaves the badge visibility untouched, so a recycled row may keep its
            // previous state.
            if(kyc!=null) helper.setVisible(R.id.iv_kyc, kyc)
            val follow = item.isFollow
            // Only isFollow == 1 shows "取关", while null or any other value shows "关注".
            helper.setText(R.id.tv_follow, if(follow!=null && 1==follow) "取关" else "关注")
            // Registers tv_follow so its taps reach the adapter's item-child click listener.
            helper.addOnClickListener(R.id.tv_follow)

        }
    }

}
