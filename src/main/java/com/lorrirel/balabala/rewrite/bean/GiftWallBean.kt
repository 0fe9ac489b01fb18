/*
 * A gift wall entry that can be parceled as three ints followed by three strings, written and read
 * in the same order.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftWallBean(
    val id: Int,
    val price: Int,
    val nums: Int,
    val name: String,
    val image: String,
    val video: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftWallBean> {
            override fun createFromParcel(parcel: Parcel) = GiftWallBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<GiftWallBean>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * This write order is the read order in createFromParcel, so any new field must go at the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(price)
        parcel.writeInt(nums)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(video)
    }
}
