/*
 * Wraps an AnchorPriceBean as a parcelable BaseResponse. Writing and reading both go through the
 * bean, so the parcel holds only its one double, and a response is rebuilt through
 * AnchorPriceBean.CREATOR.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

data class AnchorPriceResponse(val data: AnchorPriceBean) : BaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        AnchorPriceBean.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        data.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorPriceResponse> {
        override fun createFromParcel(parcel: Parcel): AnchorPriceResponse {
            return AnchorPriceResponse(parcel)
        }

        override fun newArray(size: Int): Array<AnchorPriceResponse?> {
            return arrayOfNulls(size)
        }
    }

}
