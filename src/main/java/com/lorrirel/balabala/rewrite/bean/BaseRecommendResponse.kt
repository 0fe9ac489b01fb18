/*
 * Holds a page of RecommendBean items with paging counts and flattens them into one Parcel. The
 * list goes first, then totalPage, totalSize and page. CREATOR must read in that same order.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

data class BaseRecommendResponse(
    var list: MutableList<RecommendBean>,
    var totalPage: Int,
    var totalSize: Int,
    var page: Int
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Size first, then each bean written inline without a null marker
        out.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(out, flags)
        }
        out.writeInt(totalPage)
        out.writeInt(totalSize)
        out.writeInt(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseRecommendResponse> {
        override fun createFromParcel(parcel: Parcel): BaseRecommendResponse {
            // The count says how many beans to read before the three ints. For two beans the
            // parcel is 2, bean, bean, totalPage, totalSize, page.
            val size = parcel.readInt()
            val list = ArrayList<RecommendBean>(size)
            for (i in 0 until size) {
                list.add(RecommendBean.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates arguments left to right, so the three reads land in totalPage,
            // totalSize and page as written.
            return BaseRecommendResponse(
                list,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BaseRecommendResponse?> {
            return arrayOfNulls(size)
        }
    }

}
