/*
 * Carries a paged list of exchange records between Android components through Parcelable.
 * ExchangeResponse wraps one ExchangeBean, which holds paging counters and a list of ExchangeInfo
 * entries. Writing walks down that nesting, and each CREATOR reads it back in the same order. The
 * parcel layout is only the sequence of writes, with no tags, so the writer and reader at each
 * level must stay in step.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

data class ExchangeResponse(var data: ExchangeBean) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only data goes into the parcel. createFromParcel reads it back through
        // ExchangeBean.CREATOR, so these two must change together.
        data.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 reports that no file descriptors are contained in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeResponse> {
        override fun createFromParcel(parcel: Parcel): ExchangeResponse {
            return ExchangeResponse(ExchangeBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ExchangeResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class ExchangeBean(var totalPage: Int, var totalSize: Int, var page: Int, var list: MutableList<ExchangeInfo>) :
        Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(totalPage)
            parcel.writeInt(totalSize)
            parcel.writeInt(page)
            // The count is written before the items so createFromParcel knows how many
            // ExchangeInfo records follow. For two entries, the parcel holds totalPage, totalSize,
            // page and 2, then two records.
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExchangeBean> {
            override fun createFromParcel(parcel: Parcel): ExchangeBean {
                // Reads follow the write order exactly; swapping any two ints would shift every
                // later value without an error.
                val totalPage = parcel.readInt()
                val totalSize = parcel.readInt()
                val page = parcel.readInt()
                val size = parcel.readInt()
                // Capacity is preset to the count read. An empty list gives size 0, so repeat adds
                // nothing.
                val list = ArrayList<ExchangeInfo>(size)
                repeat(size) {
                    list.add(ExchangeInfo.CREATOR.createFromParcel(parcel))
                }
                return ExchangeBean(totalPage, totalSize, page, list)
            }

            override fun newArray(size: Int): Array<ExchangeBean?> {
                return arrayOfNulls(size)
            }
        }

        data class ExchangeInfo(
            var num: Int,
            var content: String,
            var createTime: String,
            var priceText: String,
            var type: String,
            var tradeType: Int
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The field order here defines the layout that createFromParcel below reads in the
                // same sequence.
                parcel.writeInt(num)
                parcel.writeString(content)
                parcel.writeString(createTime)
                parcel.writeString(priceText)
                parcel.writeString(type)
                parcel.writeInt(tradeType)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ExchangeInfo> {
                override fun createFromParcel(parcel: Parcel): ExchangeInfo {
                    // The !! turns a null string read from the parcel into a NullPointerException.
                    // The fields written by writeToParcel are non-null Strings.
                    return ExchangeInfo(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ExchangeInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
