/*
 * Wraps a BaseRecommendResponse and parcels it by handing both writing and reading to that type.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

data class RecommendResponse(
    var data: BaseRecommendResponse,
) : BaseResponse(), Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only data goes into the parcel, written inline, so createFromParcel must read it back
        // with BaseRecommendResponse.CREATOR rather than a class-tagged read.
        data.writeToParcel(out,flags)
    }

    companion object CREATOR : Parcelable.Creator<RecommendResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendResponse  = RecommendResponse(
           BaseRecommendResponse.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<RecommendResponse?> = arrayOfNulls(size)

    }
}
