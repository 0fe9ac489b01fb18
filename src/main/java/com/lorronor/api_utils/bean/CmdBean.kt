/*
 * Carries a command message and makes it Parcelable, writing and reading its four fields in one
 * fixed order: int, long, string, string.
 */
package com.lorronor.api_utils.bean

import android.os.Parcel
import android.os.Parcelable

data class CmdBean(
    var cmd : Int,
    var timestamp : Long,
    var msgId : String,
    var content : String,
) : Parcelable {
    /**
     * The !! assertions match the non-null field types, so a null string in the parcel throws here
     * and no object is built.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cmd)
        parcel.writeLong(timestamp)
        parcel.writeString(msgId)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CmdBean> {
        override fun createFromParcel(parcel: Parcel): CmdBean {
            return CmdBean(parcel)
        }

        override fun newArray(size: Int): Array<CmdBean?> {
            return arrayOfNulls(size)
        }
    }
}
