/*
 * Holds a list of follow/fan entries plus a total, and lets both travel through Android Parcels.
 * The response writes a row count, then each row through the bean's own writer, then the total.
 * Its CREATOR reads these back in the same order, calling the bean's CREATOR once per row. Each
 * bean writes its fields in a fixed sequence, and private helpers put a presence flag before
 * nullable Int and Boolean values.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

data class FollowFansResponse(
    var rows: List<FollowFansBean>,
    var total: Int
) : BaseResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowFansResponse> {
            override fun createFromParcel(parcel: Parcel) = FollowFansResponse(
                mutableListOf<FollowFansBean>().apply {
                    // The leading count says how many rows follow, and zero gives an empty list.
                    // Each bean read moves the parcel forward, so the next read starts at the
                    // following row.
                    repeat(parcel.readInt()) { add(FollowFansBean.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<FollowFansResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count first, rows next, total last: createFromParcel reads in this order, so moving any
        // of these writes shifts every later read.
        parcel.writeInt(rows.size)
        rows.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(total)
    }

    data class FollowFansBean(
        var id: String?,
        var followId: String?,
        var userName: String?,
        var sex: String?,
        var handImage: String?,
        var state: String?,
        var channel: String?,
        var idCard: String?,
        var vipType: Int?,
        var content : String?,
        var quietly_follow: Int?,
        var age: Int?,
        var isFollow: Int?,
        var isKyc: Boolean?,
        var isOnline: Boolean?
    ) : Parcelable{
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(followId)
            parcel.writeString(userName)
            parcel.writeString(sex)
            parcel.writeString(handImage)
            parcel.writeString(state)
            parcel.writeString(channel)
            parcel.writeString(idCard)
            // A null vipType takes one int (0), while a value such as 3 takes two (1, then 3), so
            // readIntOrNull knows whether a second int follows.
            parcel.writeIntOrNull(vipType)
            parcel.writeString(content)
            parcel.writeIntOrNull(quietly_follow)
            parcel.writeIntOrNull(age)
            parcel.writeIntOrNull(isFollow)
            // Booleans are stored as ints: false becomes flag 1 then 0, and null becomes a single
            // 0.
            parcel.writeBooleanOrNull(isKyc)
            parcel.writeBooleanOrNull(isOnline)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FollowFansBean> {
                // Arguments are read by position and must follow writeToParcel line for line. The
                // Int and Boolean fields use the flag-aware readers, and plain readString handles
                // the nullable strings.
                override fun createFromParcel(parcel: Parcel) = FollowFansBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readIntOrNull(),
                    parcel.readString(),
                    parcel.readIntOrNull(),
                    parcel.readIntOrNull(),
                    parcel.readIntOrNull(),
                    parcel.readBooleanOrNull(),
                    parcel.readBooleanOrNull(),
                )

                override fun newArray(size: Int) = arrayOfNulls<FollowFansBean>(size)
            }
        }
    }
}

// Nullable values are stored as a presence flag (0 = null, 1 = present) followed by the value.
private fun Parcel.readIntOrNull(): Int? = if (readInt() == 0) null else readInt()

private fun Parcel.readBooleanOrNull(): Boolean? = if (readInt() == 0) null else readInt() != 0

private fun Parcel.writeIntOrNull(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

private fun Parcel.writeBooleanOrNull(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}
