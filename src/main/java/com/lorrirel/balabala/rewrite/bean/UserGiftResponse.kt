/*
 * Wraps a UserGiftListResponse as a BaseResponse and parcels it by delegating to that inner
 * object.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

/**
 * 用户礼物接口响应数据
 */
data class UserGiftResponse(
    val data: UserGiftListResponse
) : BaseResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only data is written, so this parcel has the same layout as a bare UserGiftListResponse.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserGiftResponse> {
        override fun createFromParcel(parcel: Parcel): UserGiftResponse {
            // Reads in the order used by UserGiftListResponse.writeToParcel.
            val data = UserGiftListResponse.CREATOR.createFromParcel(parcel)
            return UserGiftResponse(data)
        }

        override fun newArray(size: Int): Array<UserGiftResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGiftResponse> = Creator()
    }
}
