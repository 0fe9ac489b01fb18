/*
 * Holds one user's gift list response and converts it to and from an Android Parcel. writeToParcel
 * writes total, count, userName, handImage, the gift count and then each gift. Creator reads these
 * back in exactly the same order, so any change to one side must be made to the other.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户礼物列表响应数据
 */
data class UserGiftListResponse(
    val total: Int,
    val count: Int,
    val userName: String,
    val handImage: String,
    val giftVoList: List<GiftWallBean>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(count)
        parcel.writeString(userName)
        parcel.writeString(handImage)
        // The size goes before the items so that createFromParcel knows how many GiftWallBean
        // records follow. For example, 3 gifts are written as 3 and then three records.
        parcel.writeInt(giftVoList.size)
        giftVoList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserGiftListResponse> {
        override fun createFromParcel(parcel: Parcel): UserGiftListResponse {
            val total = parcel.readInt()
            val count = parcel.readInt()
            val userName = parcel.readString()!!
            val handImage = parcel.readString()!!
            val giftVoListSize = parcel.readInt()
            val giftVoList = ArrayList<GiftWallBean>(giftVoListSize)
            // Reads exactly the count written earlier, one GiftWallBean record per pass.
            repeat(giftVoListSize) {
                giftVoList.add(GiftWallBean.CREATOR.createFromParcel(parcel))
            }
            return UserGiftListResponse(total, count, userName, handImage, giftVoList)
        }

        override fun newArray(size: Int): Array<UserGiftListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGiftListResponse> = Creator()
    }
}
