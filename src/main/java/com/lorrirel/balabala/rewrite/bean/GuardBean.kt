/*
 * Lets a guard record travel inside an Android Parcel by writing its fourteen fields in
 * declaration order and reading them back in that same order. Each nullable Int is sent as a
 * presence flag, followed by its value only when it has one. Strings are written directly.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 守护
 */
data class GuardBean(
    var id: Int?,//id
    var sort: Int?,//序号
    var userId: String,//用户id
    var userName: String?,//用户名字
    var guardId: String,//守护的id
    var guardTypeId: Int?,//守护的类型
    var createTime: String?,//创建时间
    var updateTime: String?,//修改时间
    var endTime: String?,//结束时间
    var startTime: String?,//开始时间
    var handImage: String?,
    var experience: Int?,
    var days: Int?,
    var state: Int?

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GuardBean> {
        override fun createFromParcel(parcel: Parcel): GuardBean {
            // The arguments are read in constructor order. Each nullable Int reads its flag first
            // and reads a second int only when the flag is nonzero: id = 5 reads 1 then 5, while a
            // missing id reads only 0.
            return GuardBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GuardBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel carries no field names, so this write order must match the read order in
     * createFromParcel exactly. Adding, removing or reordering a field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The block ends with writeInt, which returns Unit, not null, so the ?: branch runs only
        // when id itself is null.
        id?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)

        } ?: run {
            parcel.writeInt(0)
        }
        sort?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)

        } ?: run {
            parcel.writeInt(0)
        }
        // userId and guardId cannot hold null, so the reader's !! on these two strings holds for
        // parcels written here.
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(guardId)
        guardTypeId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)

        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(endTime)
        parcel.writeString(startTime)
        parcel.writeString(handImage)
        experience?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)

        } ?: run {
            parcel.writeInt(0)
        }
        days?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)

        } ?: run {
            parcel.writeInt(0)
        }
        state?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)

        } ?: run {
            parcel.writeInt(0)
        }
    }

}
