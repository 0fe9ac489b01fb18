/*
 * Binds recharge and exchange record rows with content, time and price text. The price colour is
 * picked from the record's tradeType.
 */
package com.lorrirel.balabala.rewrite.mine.adapter

import android.graphics.Color
import com.hyphenate.easeui.R
import com.lorrirel.balabala.rewrite.bean.ExchangeResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 充值记录适配器
 */
class RechargeRecordAdapter(data:MutableList<ExchangeResponse.ExchangeBean.ExchangeInfo>, val type:Int):
    BaseQuickAdapter<ExchangeResponse.ExchangeBean.ExchangeInfo, BaseViewHolder>(R.layout.item_exchange_record, data){

    override fun convert(helper: BaseViewHolder, item: ExchangeResponse.ExchangeBean.ExchangeInfo?) {
        // Default colour, kept for any tradeType outside 1 to 4.
        var textColor = Color.parseColor("#E7166B")

        // A null item leaves the row unbound.
        if (item != null) {
            // Types 1 and 3 get #E7166B, and types 2 and 4 get #1DC194. For example, tradeType 4
            // gives #1DC194, and tradeType 7 keeps the default.
            when (item.tradeType) {
                1->
                    textColor =Color.parseColor("#E7166B")

                2->
                    textColor =Color.parseColor("#1DC194")

                3->
                    textColor =Color.parseColor("#E7166B")

                4->
                    textColor =Color.parseColor("#1DC194")
            }

            helper.setText(R.id.tv_content, item.content)
            helper.setText(R.id.tv_time, item.createTime)

            // priceText is shown as given, so any sign or unit comes from the data.
            helper.setText(R.id.tv_price, item.priceText)
            helper.setTextColor(R.id.tv_price, textColor)

        }

    }
}
