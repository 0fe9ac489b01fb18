/*
 * Wraps a CallToOneBean in a reply that can pass through an Android Parcel. The payload's own
 * serialization is delegated to writeParcelable and readParcelable.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

import com.lorronor.api_utils.bean.CallToOneBean

import unnamed.BaseResponse

data class CallToOneResponse(var data: CallToOneBean) : BaseResponse(), Parcelable {
    /**
     * Resolves the nested payload with this class's class loader. The !! makes a null read fail
     * with a NullPointerException instead of building a reply whose data is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CallToOneResponse::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallToOneResponse> {
        override fun createFromParcel(parcel: Parcel): CallToOneResponse {
            return CallToOneResponse(parcel)
        }

        override fun newArray(size: Int): Array<CallToOneResponse?> {
            return arrayOfNulls(size)
        }
    }

}
