/*
 * Wraps a list of CmdTvBean items so it can be passed through a Parcel. The outer writeToParcel
 * writes the item count and then each item's fields back to back, with nothing marking where one
 * item ends. CREATOR reads the count and calls CmdTvBean.createFromParcel that many times. Both
 * sides therefore depend on each item being written and read with the same field layout.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

data class CmdTvResponse(
    var data: List<CmdTvBean>
) : BaseResponse(),Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The count goes first so the reader knows how many item records follow. For example,
            // two beans are written as the number 2 followed by two bean records.
            writeInt(data.size)
            data.forEach {
                it.writeToParcel(this, flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<CmdTvResponse> {
        override fun createFromParcel(parcel: Parcel): CmdTvResponse {
            val size: Int = parcel.readInt()
            var list = mutableListOf<CmdTvBean>()
            // 0..size - 1 runs size times. For size 0 the range is empty, so an empty list is
            // returned.
            for (i in 0..size - 1) {
                val bean = CmdTvBean.createFromParcel(parcel)
                list.add(bean)
            }
            return CmdTvResponse(list)
        }

        override fun newArray(size: Int): Array<CmdTvResponse?> {
            return arrayOfNulls(size)
        }
    }


    data class CmdTvBean(
        var type: Int, //指令类型    1:靠上   2:靠下
        var avatar: String, //头像
        var colorArr1: Array<String>, //标签背景
        var colorArr2: Array<String>, //用户身份label背景
        var textArr1: Array<String>, //标签文本
        var textArr2: Array<String> //用户身份label文本
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order is type, avatar, then the four arrays. createFromParcel below reads in
         * this same order, and the outer response's item loop relies on it too.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(type)
                writeString(avatar)
                writeStringArray(colorArr1)
                writeStringArray(colorArr2)
                writeStringArray(textArr1)
                writeStringArray(textArr2)
            }
        }


        companion object CREATOR : Parcelable.Creator<CmdTvBean> {
            override fun createFromParcel(parcel: Parcel): CmdTvBean {
                return CmdTvBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.createStringArray()!!,
                    parcel.createStringArray()!!,
                    parcel.createStringArray()!!,
                    parcel.createStringArray()!!
                )
            }

            override fun newArray(size: Int): Array<CmdTvBean?> {
                return arrayOfNulls(size)
            }
        }

    }

}
