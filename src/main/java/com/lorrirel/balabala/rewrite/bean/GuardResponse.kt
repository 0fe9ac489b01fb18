/*
 * Wraps a single GuardBean and parcels it by delegating both writing and reading to that bean,
 * adding no bytes of its own.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.BaseResponse

data class GuardResponse(
    val data: GuardBean
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuardResponse> {
            override fun createFromParcel(parcel: Parcel): GuardResponse {
                // Must use GuardBean.CREATOR, because the writer stored the bean's fields inline
                // with no class name to look up.
                return GuardResponse(GuardBean.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<GuardResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
