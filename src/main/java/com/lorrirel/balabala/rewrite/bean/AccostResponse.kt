/*
 * Wraps an AccostBean of two strings as a parcelable BaseResponse. The outer response writes
 * nothing of its own and hands writing to the bean, so both types share one layout: content, then
 * giftVideo. The Parcel constructors read the strings back in that same order.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

data class AccostResponse(val data: AccostBean): BaseResponse(), Parcelable {

    constructor(parcel: Parcel) : this(
        AccostBean.CREATOR.createFromParcel(parcel)
    )

    data class AccostBean(val content: String, val giftVideo: String): Parcelable{
        // Reads the strings in the order writeToParcel writes them. Each !! throws if the parcel
        // holds null where a string is expected.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(content)
            out.writeString(giftVideo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AccostBean> {
            override fun createFromParcel(parcel: Parcel): AccostBean {
                return AccostBean(parcel)
            }

            override fun newArray(size: Int): Array<AccostBean?> {
                return arrayOfNulls(size)
            }
        }

    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        // Reading back goes through AccostBean.CREATOR, which consumes exactly these two strings.
        data.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccostResponse> {
        override fun createFromParcel(parcel: Parcel): AccostResponse {
            return AccostResponse(parcel)
        }

        override fun newArray(size: Int): Array<AccostResponse?> {
            return arrayOfNulls(size)
        }
    }
}
