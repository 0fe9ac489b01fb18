/*
 * Holds a call-handling reply whose optional payload carries an RTC token, a channel id and two
 * optional integers, and lets both the reply and its payload pass through an Android Parcel. Each
 * nullable non-string value is written as a presence flag (1 or 0) followed by the value. The
 * Parcel constructors read fields back in exactly the order writeToParcel writes them.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.BaseResponse

data class BeCallHandleResponse(
    var `data`: BeCallHandleBean?
) : BaseResponse(), Parcelable {
    data class BeCallHandleBean(

        var rtcToken: String?,
        var channelId: String?,
        var tid: Int?,
        var followState: Int?
    ) : Parcelable {
        /**
         * Reads the two strings, then for tid and followState a flag int. A flag of 0 gives null
         * without reading a value; any other flag reads the next int. For example, tid=null and
         * followState=3 are stored as 0, 1, 3.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rtcToken)
            parcel.writeString(channelId)
            tid?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            followState?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BeCallHandleBean> {
            override fun createFromParcel(parcel: Parcel): BeCallHandleBean {
                return BeCallHandleBean(parcel)
            }

            override fun newArray(size: Int): Array<BeCallHandleBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A leading 0 means data was null. Otherwise the nested bean's fields follow directly and are
     * read through its own creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else BeCallHandleBean.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `data`?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeCallHandleResponse> {
        override fun createFromParcel(parcel: Parcel): BeCallHandleResponse {
            return BeCallHandleResponse(parcel)
        }

        override fun newArray(size: Int): Array<BeCallHandleResponse?> {
            return arrayOfNulls(size)
        }
    }

}
