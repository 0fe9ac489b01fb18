/*
 * Holds one Double price that goes into a Parcel as exactly one double, written by writeToParcel
 * and read back by the Parcel constructor through CREATOR.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

data class AnchorPriceBean(val price: Double): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readDouble()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorPriceBean> {
        override fun createFromParcel(parcel: Parcel): AnchorPriceBean {
            return AnchorPriceBean(parcel)
        }

        override fun newArray(size: Int): Array<AnchorPriceBean?> {
            return arrayOfNulls(size)
        }
    }
}
