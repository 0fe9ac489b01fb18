/*
 * A centered popup shown while matching runs. It plays bg_match.svga from the assets and closes
 * when finishTime becomes anything other than -1, or when any EventMessage arrives. Cancel and the
 * back key only call requestData("SpeechSound") and do not dismiss the popup themselves. The
 * EventBus registration in onCreate is undone in onDestroy.
 */
package com.lorrirel.balabala.mychat.section.dialog

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lxj.xpopup.core.CenterPopupView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.lorronor.api_utils.utils.LogUtil
import com.lorrirel.balabala.R
import com.lorrirel.balabala.ui.home.module.MatchViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventMessage

class MatchingPopup(context: Context, val matchViewModel: MatchViewModel) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.chat_dialog_matching
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            LogUtil.ktLog("match_cancel")
            matchViewModel.requestData("SpeechSound")
        }

        // LiveData sends its latest value to each new observer, so a finishTime left over from an
        // earlier match would close this popup at once.
        matchViewModel.finishTime.observe(this, Observer<Any> {
            LogUtil.ktLog(it)
            if (it != -1) {
                // Setting finishTime back to -1 before dismissing stops that leftover value. For
                // example, if finishTime is 30, this popup closes and stores -1, and the next
                // popup that observes it ignores the -1.
                matchViewModel.finishTime.value = -1
                dismiss()
            }
        })

        val svgaImage = findViewById<SVGAImageView>(R.id.siv_match)
        setSvga(svgaImage)
    }

    override fun onBackPressed(): Boolean {
        matchViewModel.requestData("SpeechSound")
        // Returning true consumes the back key, so the popup stays open until finishTime or an
        // event closes it.
        return true
    }


    /**
     * 设置svga
     */
    private fun setSvga(svgaImageView: SVGAImageView) {
        SVGAParser(context).decodeFromAssets("bg_match.svga",
                SvgaLoadCallback(svgaImageView),
                EmptyFileListCallback()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMatch(messageEvent: EventMessage) {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
