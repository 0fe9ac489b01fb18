/*
 * Parcels one page of guard records. It writes the record count, then each GuardBean inline
 * through its own writeToParcel, then totalPage, totalSize and page. Reading rebuilds the same
 * layout in the same order.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.BaseResponse

/**
 * 守护列表
 */
data class GuardListDataResponse(
    val list: MutableList<GuardBean>,
    val totalPage: Int,
    val totalSize: Int,
    val page: Int
) : BaseResponse(), Parcelable {
    companion object CREATOR : Parcelable.Creator<GuardListDataResponse> {
        override fun createFromParcel(parcel: Parcel): GuardListDataResponse {
            // The leading count says how many GuardBeans follow. A count of 0 gives an empty list,
            // and the three page ints are read immediately afterwards.
            var size = parcel.readInt()
            var traineeList = ArrayList<GuardBean>(size)
            var index = 0
            while (index<size) {
                traineeList.add(GuardBean.createFromParcel(parcel))
                index++
            }
            return GuardListDataResponse(traineeList,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GuardListDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count must come before the beans, because the reader uses it to know where the list ends
     * and the page ints begin.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        var size = list.size
        parcel.writeInt(size)
        list.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeInt(totalPage)
        parcel.writeInt(totalSize)
        parcel.writeInt(page)
    }


}
