/*
 * Flattens a medal list response into an Android Parcel and rebuilds it. The outer response writes
 * nothing of its own and hands the parcel straight to its nested list bean. The bean writes a
 * count-prefixed run of medal records, then total, count and the two strings, and its Parcel
 * constructor reads them back in that same order.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

data class MedalResponse(
    val data: MedalListBean
) : BaseResponse(), Parcelable {
    data class MedalListBean(
        val medalVos: List<MedalBean>,
        val total: Int,
        val count: Int,
        val userName: String,
        val handImage: String
    ) : Parcelable {
        /**
         * The reads must stay in the same order as writeToParcel's writes, because Parcel fields
         * carry no names.
         */
        constructor(parcel: Parcel) : this(
            mutableListOf<MedalBean>().apply {
                val size = parcel.readInt()
                // With a stored size of 0 the loop never runs, so an empty list comes back.
                repeat(size) {
                    add(MedalBean.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writing the size first tells the reader how many medal records follow. For two
            // medals this writes 2, then both records back to back.
            parcel.writeInt(medalVos.size)
            medalVos.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(total)
            parcel.writeInt(count)
            parcel.writeString(userName)
            parcel.writeString(handImage)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the companion named CREATOR to rebuild instances through
         * createFromParcel.
         */
        companion object CREATOR : Parcelable.Creator<MedalListBean> {
            override fun createFromParcel(parcel: Parcel): MedalListBean {
                return MedalListBean(parcel)
            }

            override fun newArray(size: Int): Array<MedalListBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Reads exactly the bytes that writeToParcel below writes, which is only the nested bean.
     */
    constructor(parcel: Parcel) : this(
        MedalListBean(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedalResponse> {
        override fun createFromParcel(parcel: Parcel): MedalResponse {
            return MedalResponse(parcel)
        }

        override fun newArray(size: Int): Array<MedalResponse?> {
            return arrayOfNulls(size)
        }
    }
}
