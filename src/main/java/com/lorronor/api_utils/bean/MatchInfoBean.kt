package com.lorronor.api_utils.bean

import android.os.Parcel
import android.os.Parcelable

/** One side of a match in CmdMatchBean; nothing reads its fields, so it carries none. */
class MatchInfoBean : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MatchInfoBean> {
        override fun createFromParcel(parcel: Parcel) = MatchInfoBean()

        override fun newArray(size: Int) = arrayOfNulls<MatchInfoBean>(size)
    }
}
