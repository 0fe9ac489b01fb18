/*
 * Holds one price entry of two strings and three ints, and flattens it into an Android Parcel and
 * rebuilds it from one.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

data class GuardPriceBean(
     var time: String,
     var timeType: String,
     var id: Int,
     var guardTypeId: Int,
     var price: Int
) : Parcelable {

    /**
     * Fields carry no names in the parcel, so this write order must match the read order in
     * createFromParcel, or values silently land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(timeType)
        parcel.writeInt(id)
        parcel.writeInt(guardTypeId)
        parcel.writeInt(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuardPriceBean> {
            override fun createFromParcel(parcel: Parcel): GuardPriceBean {
                // Both strings are asserted non-null, so a parcel holding a null string throws
                // here.
                return GuardPriceBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GuardPriceBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
