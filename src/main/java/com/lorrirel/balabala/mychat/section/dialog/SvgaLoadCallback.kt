/*
 * When SVGAParser finishes decoding, this wraps the result in an SVGADrawable, puts it on the
 * given view and starts it playing.
 */
package com.lorrirel.balabala.mychat.section.dialog

import android.widget.ImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaLoadCallback(private val svgaImageView: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
        val svgaDrawable = SVGADrawable(svgaVideoEntity)
        // CENTER_CROP fills the view and crops whatever overflows.
        svgaDrawable.setScaleType(ImageView.ScaleType.CENTER_CROP)
        svgaImageView.setImageDrawable(svgaDrawable)
        svgaImageView.startAnimation()  //开始动画
    }

    /**
     * A decoding error is ignored, so the view keeps whatever it showed before.
     */
    override fun onError() {
        //异常回调
    }
}
