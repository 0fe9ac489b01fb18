/*
 * Holds a call's reply data as nine nullable fields and makes it Parcelable. writeToParcel writes
 * the eight strings and then the follow state, and the parcel constructor, reached through
 * CREATOR, reads them back in the same order, so both must change together.
 */
package com.lorronor.api_utils.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 呼叫回传消息
 */
data class CallToOneBean(
    var channelId: String?,
    var fee: String?,
    var income: String?,
    var userType: String?,
    var beCallUserType: String?,
    var beCallUserName: String?,
    var beCallHandImage: String?,
    var rtcToken: String?,
    var followState: Int?,
) : Parcelable {
    /**
     * Reads by position: the eight readString calls fill channelId through rtcToken, and the last
     * expression reads one or two ints depending on the flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag first, then the value
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(fee)
        parcel.writeString(income)
        parcel.writeString(userType)
        parcel.writeString(beCallUserType)
        parcel.writeString(beCallUserName)
        parcel.writeString(beCallHandImage)
        parcel.writeString(rtcToken)
        // A local copy lets the null check smart-cast the mutable property; followState 3 writes 1
        // then 3, while null writes a single 0.
        val state = followState
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallToOneBean> {
        override fun createFromParcel(parcel: Parcel): CallToOneBean {
            return CallToOneBean(parcel)
        }

        override fun newArray(size: Int): Array<CallToOneBean?> {
            return arrayOfNulls(size)
        }
    }
}
