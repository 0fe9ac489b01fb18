/*
 * A centered popup with two buttons. Recharge closes the popup and then opens PurseActivity
 * through newInstance with the popup's context. The close icon only dismisses the popup.
 */
package com.lorrirel.balabala.mychat.section.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lorrirel.balabala.R
import com.lorrirel.balabala.rewrite.mine.PurseActivity

class NoneRichPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_none_rich
    }

    override fun onCreate() {
        super.onCreate()
        //充值按钮
        findViewById<TextView>(R.id.tv_recharge).setOnClickListener {
            dismiss()
            PurseActivity.newInstance(context)
        }
        //关闭按钮
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

    }
}
