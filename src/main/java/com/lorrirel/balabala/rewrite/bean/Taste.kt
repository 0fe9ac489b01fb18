/*
 * Carries a taste's color and name and writes them to a Parcel as two strings, color first and
 * then name.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

data class Taste(
    val color: String,
    val name: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Taste> {
        /**
         * Reads in the same order as writeToParcel; both fields are non-null, so a null string
         * read throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): Taste  = Taste(
            color = parcel.readString()!!,
            name = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Taste?> {
            return arrayOfNulls(size)
        }

    }
}
