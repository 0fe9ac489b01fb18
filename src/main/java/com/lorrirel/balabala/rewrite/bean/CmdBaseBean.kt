/*
 * Represents a command message as a Parcelable: a numeric command code, a timestamp, a message id
 * and text content. Fields are written and read in a fixed order: int, long, string, string.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

data class CmdBaseBean(
    var cmd: Int,
    var timestamp: Long,
    var msgId: String,
    var content: String
) : Parcelable {
    /**
     * Both strings are non-null properties, so !! throws a NullPointerException if the parcel
     * yields null at either position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cmd)
        parcel.writeLong(timestamp)
        parcel.writeString(msgId)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CmdBaseBean> {
        override fun createFromParcel(parcel: Parcel): CmdBaseBean {
            return CmdBaseBean(parcel)
        }

        override fun newArray(size: Int): Array<CmdBaseBean?> {
            return arrayOfNulls(size)
        }
    }
}
