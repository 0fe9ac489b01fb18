/*
 * Holds one medal's id, name, two image strings and an active flag, and flattens them into an
 * Android Parcel in a fixed order that createFromParcel reads back.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

data class MedalBean(
    val id: Int,
    val name: String,
    val activeImage: String,
    val noActiveImage: String,
    val activeState: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(activeImage)
        parcel.writeString(noActiveImage)
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (activeState) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MedalBean> {
            override fun createFromParcel(parcel: Parcel): MedalBean {
                // Any nonzero int decodes as active, and a null in any of the three string slots
                // throws on its non-null assertion.
                return MedalBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MedalBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
