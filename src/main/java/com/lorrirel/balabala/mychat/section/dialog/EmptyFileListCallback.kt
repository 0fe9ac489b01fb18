/*
 * A PlayCallback for SVGAParser whose onPlay ignores the files it receives.
 */
package com.lorrirel.balabala.mychat.section.dialog

import java.io.File
import com.opensource.svgaplayer.SVGAParser

class EmptyFileListCallback : SVGAParser.PlayCallback {
    override fun onPlay(file: List<File>) {
        //文件回调
    }
}
