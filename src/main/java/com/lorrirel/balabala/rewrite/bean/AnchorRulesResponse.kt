/*
 * Wraps an AnchorRulesBean of four strings as a parcelable BaseResponse. The response hands
 * writing and reading to the nested bean, so the parcel is just four strings in the order ask,
 * content, code, codeMsg.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

data class AnchorRulesResponse(val data: AnchorRulesBean) : BaseResponse(), Parcelable {

    data class AnchorRulesBean(
        val ask: String,
        val content: String,
        val code: String,
        val codeMsg: String,
    ) : Parcelable {
        /**
         * Reads in the same order writeToParcel writes. Swapping either side shifts the fields, so
         * code would come back holding codeMsg. Each !! throws on a null string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(ask)
            out.writeString(content)
            out.writeString(code)
            out.writeString(codeMsg)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AnchorRulesBean> {
            override fun createFromParcel(parcel: Parcel): AnchorRulesBean {
                return AnchorRulesBean(parcel)
            }

            override fun newArray(size: Int): Array<AnchorRulesBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reading through the bean's CREATOR consumes the four strings that writeToParcel below
     * writes.
     */
    constructor(parcel: Parcel) : this(
        AnchorRulesBean.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        data.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorRulesResponse> {
        override fun createFromParcel(parcel: Parcel): AnchorRulesResponse {
            return AnchorRulesResponse(parcel)
        }

        override fun newArray(size: Int): Array<AnchorRulesResponse?> {
            return arrayOfNulls(size)
        }
    }

}
