/*
 * Wraps a single GuardListDataResponse and parcels it with no bytes of its own, so reading
 * delegates straight to the nested creator.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.BaseResponse

/**
 * 守护
 */
data class GuardListResponse(
    var data: GuardListDataResponse
) : BaseResponse(), Parcelable {
    companion object CREATOR : Parcelable.Creator<GuardListResponse> {
        override fun createFromParcel(parcel: Parcel): GuardListResponse {
            return GuardListResponse(GuardListDataResponse.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GuardListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the nested data is written, which matches createFromParcel reading nothing else.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data?.run {
            this.writeToParcel(parcel,flags)
        }
    }


}
