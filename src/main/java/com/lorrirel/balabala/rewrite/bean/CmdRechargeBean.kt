/*
 * Holds two string lists and an int type, and flattens them into a Parcel so they can be passed
 * between Android components. CREATOR rebuilds the bean by reading the values back in the same
 * order they were written.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

data class CmdRechargeBean(
    val colorArr: List<String>,
    val textArr: List<String>,
    val type: Int
) : BaseResponse(), Parcelable {
    /**
     * The write order is colorArr, textArr, type. createFromParcel reads in exactly this order, so
     * reordering either side would put values in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeStringList(colorArr)
        writeStringList(textArr)
        writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CmdRechargeBean> {
        override fun createFromParcel(parcel: Parcel): CmdRechargeBean {
            return CmdRechargeBean(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<CmdRechargeBean?> {
            return arrayOfNulls(size)
        }
    }

}
