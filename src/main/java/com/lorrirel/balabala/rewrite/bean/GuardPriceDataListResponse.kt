/*
 * Carries one page of price entries plus paging counts and parcels them as a flat stream: a count,
 * each entry's fields, then totalPage, totalSize and page. GuardPriceListResponse reuses this
 * writer and CREATOR to embed the same layout.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.BaseResponse

data class GuardPriceDataListResponse(
    val list: List<GuardPriceBean>,
    val totalPage: Int,
    val totalSize: Int,
    val page: Int
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // size first, then each element inline without a null marker
        parcel.writeInt(list.size)
        for (bean in list) {
            // Writing the entry's fields directly means no class name is stored, so the reader
            // must rebuild entries with GuardPriceBean.CREATOR.
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalPage)
        parcel.writeInt(totalSize)
        parcel.writeInt(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuardPriceDataListResponse> {
            override fun createFromParcel(parcel: Parcel): GuardPriceDataListResponse {
                val size = parcel.readInt()
                // A negative count from a corrupt parcel makes this constructor throw before any
                // entry is read.
                val list = ArrayList<GuardPriceBean>(size)
                var i = 0
                // Reads exactly size entries; for example size 2 consumes two entries before the
                // three trailing ints.
                while (i != size) {
                    list.add(GuardPriceBean.CREATOR.createFromParcel(parcel))
                    i++
                }
                return GuardPriceDataListResponse(
                    list,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GuardPriceDataListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
