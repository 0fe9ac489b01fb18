/*
 * Binds recent-visitor rows for two directions of the list. Type 0 shows the visitor's avatar, sex
 * and name, and any other type shows the user's. Time, age and the KYC badge come from the same
 * fields in both cases.
 */
package com.lorrirel.balabala.rewrite.mine.adapter

import android.widget.ImageView
import com.lorrirel.balabala.R
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.VisitorResponse

/**
 *
 * 最近访客适配器
 */
class RecentVisitorAdapter(data: MutableList<VisitorResponse.VisitorBean>?, val type: Int):
    BaseQuickAdapter<VisitorResponse.VisitorBean, BaseViewHolder>(R.layout.item_recent_visitor, data) {

    /**
     * Null holder or item skips binding.
     */
    override fun convert(helper: BaseViewHolder?, item: VisitorResponse.VisitorBean?) {
        if(helper!=null && item!=null){
            val avatar = helper.getView<ImageView>(R.id.iv_avatar)
            // For example, type 0 loads visitorHandImage, while type 1 (or any non-zero value)
            // loads userHandImage.
            if(0==type) {
                ImageLoader.getInstance().loadImage(mContext, item.visitorHandImage, avatar)
                // Sex "0" picks sex_male, and anything else picks sex_female.
                helper.setTextColorRes(R.id.tv_age, if("0" == item.visitorSex) R.mipmap.sex_male else R.mipmap.sex_female)
                helper.setText(R.id.tv_nick_name, item.visitorUserName)
            }
            else{
                ImageLoader.getInstance().loadImage(mContext, item.userHandImage, avatar)
                helper.setTextColorRes(R.id.tv_age, if("0" == item.userSex) R.mipmap.sex_male else R.mipmap.sex_female)
                helper.setText(R.id.tv_nick_name, item.userName)
            }
            // createTime is shown exactly as received, with no formatting.
            helper.setText(R.id.tv_time, item.createTime)
            helper.setText(R.id.tv_age, item.age.toString())

            // The badge uses item.isKyc whichever side of the visit is shown.
            helper.setVisible(R.id.iv_kyc, item.isKyc)

        }
    }
}
