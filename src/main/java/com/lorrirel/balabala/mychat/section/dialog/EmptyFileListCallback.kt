package com.lorrirel.balabala.mychat.section.dialog

import java.io.File
import unnamed.SVGAParser

/**
 * Supplied where a file-list callback is required; the received list is ignored.
 */
class EmptyFileListCallback : SVGAParser.FileListCallback {
    override fun onFileList(file: List<File>) {
        //文件回调
    }
}
