/*
 * Bottom popup that lets the user pick between R.id.today and R.id.yesterday, preselected from the
 * cached anonymous flag. Confirm maps the choice to a number, writes the flag into UserInfoCache
 * and calls chatRoomModel.updateUser. The popup closes only when chatRoomModel.updateSuccess emits
 * true.
 */
package com.lorrirel.balabala.rewrite.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lorronor.api_utils.global.UserInfoCache
import com.lorrirel.balabala.R
import com.lorrirel.balabala.mychat.section.chat.viewmodel.ChatRoomModel

class HowToTvPopupWindow(
    context: Context,
    private val chatRoomModel: ChatRoomModel
) :
    BottomPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        val group = findViewById<RadioGroup>(R.id.group)
        val back = findViewById<ImageView>(R.id.back)
        val members = findViewById<TextView>(R.id.confirm)

        if (UserInfoCache.instance.getUserInfo().isAnonymous()) {
            group.check(R.id.today)
        } else {
            group.check(R.id.yesterday)
        }
        back.setOnClickListener {
            dismiss()
        }
        members.setOnClickListener {
            // today gives 1 and yesterday gives 2; with neither checked the value is 0, which also
            // stores the flag as false.
            val gender = when (group.checkedRadioButtonId) {
                R.id.yesterday -> 2
                R.id.today -> 1
                else -> 0
            }
            UserInfoCache.instance.getUserInfo().setAnonymous(gender == 1)
            chatRoomModel.updateUser(gender, 0, 0)
        }
        // A false emission keeps the popup open so the user can confirm again.
        chatRoomModel.updateSuccess.observe(this) {
            if (it) {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.how_views_trumpet
    }
}
