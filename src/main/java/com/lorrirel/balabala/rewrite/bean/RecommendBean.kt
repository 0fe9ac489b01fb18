/*
 * Holds one recommended user's profile fields and flattens them into an Android Parcel so the
 * object can be passed between components. writeToParcel and CREATOR.createFromParcel form a pair
 * that must agree field by field: the writer emits values in a fixed order and the reader consumes
 * them in that same order, relying on Kotlin evaluating named arguments in the order they appear.
 * Each Taste in the list is written inline through its own writeToParcel and read back through
 * Taste.CREATOR.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

data class RecommendBean(
    val age: Int = 0,
    val handImage: String? = "",
    val height: Int? = 0,
    var isAccost: Boolean? = false,
    val isKyc: Boolean? = false,
    val isOnline: Boolean? = false,
    val isReal: Int? = 0,
    val post: String? = "",
    val sex: Int = 0,
    val tastes: List<Taste>? = null,
    val userId: String,
    val userName: String,
    val weight: Int? = 0,
    val wealthLevel: Int? = 0,
    val wealthImage: String,
    val charmLevel: Int? = 0,
    val charmImage: String,
    var price: Double = 0.0,
    val region: String? = "",
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(age)
        // writeString accepts null itself, so handImage, post and region need no presence flag.
        out.writeString(handImage)
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For a height of 175 this writes 1 then 175; for null it writes only 0, and the
            // reader skips the second read.
            out.writeInt(height)
        }
        val accost = isAccost
        if (accost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean is stored as an int after the flag: true becomes 1, 1, false becomes 1,
            // 0, and null becomes a lone 0.
            out.writeInt(if (accost) 1 else 0)
        }
        if (isKyc == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isKyc) 1 else 0)
        }
        if (isOnline == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOnline) 1 else 0)
        }
        if (isReal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isReal)
        }
        out.writeString(post)
        out.writeInt(sex)
        if (tastes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written before the elements so the reader knows how many Taste records
            // to pull; an empty list writes 1, 0 and reads back as an empty list, which stays
            // distinct from null.
            out.writeInt(tastes.size)
            for (taste in tastes) {
                taste.writeToParcel(out, flags)
            }
        }
        out.writeString(userId)
        out.writeString(userName)
        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(weight)
        }
        if (wealthLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wealthLevel)
        }
        out.writeString(wealthImage)
        if (charmLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(charmLevel)
        }
        out.writeString(charmImage)
        out.writeDouble(price)
        out.writeString(region)
    }
    companion object CREATOR : Parcelable.Creator<RecommendBean> {
        /**
         * Arguments are evaluated top to bottom, so moving a field here without moving it in
         * writeToParcel shifts every later read onto the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): RecommendBean  = RecommendBean(
            age = parcel.readInt(),
            handImage = parcel.readString(),
            height = if (parcel.readInt() == 0) null else parcel.readInt(),
            isAccost = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isKyc = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isReal = if (parcel.readInt() == 0) null else parcel.readInt(),
            post = parcel.readString(),
            sex = parcel.readInt(),
            tastes = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Taste>(size)
                for (i in 0 until size) {
                    // Taste.CREATOR is called directly because each Taste was written inline, with
                    // no class name before it.
                    list.add(Taste.CREATOR.createFromParcel(parcel))
                }
                list
            },
            userId = parcel.readString()!!,
            userName = parcel.readString()!!,
            weight = if (parcel.readInt() == 0) null else parcel.readInt(),
            wealthLevel = if (parcel.readInt() == 0) null else parcel.readInt(),
            wealthImage = parcel.readString()!!,
            charmLevel = if (parcel.readInt() == 0) null else parcel.readInt(),
            charmImage = parcel.readString()!!,
            price = parcel.readDouble(),
            region = parcel.readString(),
        )

        override fun newArray(size: Int): Array<RecommendBean?> = arrayOfNulls(size)
    }

}
