/*
 * Wraps one paged price result and adds no bytes of its own: writing delegates to the wrapped
 * object and reading rebuilds it with GuardPriceDataListResponse.CREATOR, so both sides share one
 * layout.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.BaseResponse

data class GuardPriceListResponse(
    val data: GuardPriceDataListResponse
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuardPriceListResponse> {
            override fun createFromParcel(parcel: Parcel): GuardPriceListResponse {
                // Reads with no type header, matching the direct write above.
                return GuardPriceListResponse(GuardPriceDataListResponse.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<GuardPriceListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
