/*
 * Asks the user to complete real-name verification. OK starts RealNameAuthActivity and then closes
 * the popup, and cancel only closes it. The layout and view ids come from the easeui R class
 * imported here.
 */
package com.lorrirel.balabala.mychat.section.dialog

import android.content.Context
import android.widget.TextView
import com.hyphenate.easeui.R
import com.lxj.xpopup.core.CenterPopupView
import com.lorrirel.balabala.ui.my.auth.RealNameAuthActivity

/**
 * 实名认证提示
 */
class RealNameAuthTipsPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_real_name_auth_tips
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            RealNameAuthActivity.start(context)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
