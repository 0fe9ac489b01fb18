/*
 * Carries match data (a type, match id, room id and the two matched users) and makes it
 * Parcelable. Both MatchInfoBean values are written inline after the three scalar fields with no
 * type tag, so reading depends only on position.
 */
package com.lorronor.api_utils.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 匹配数据信息
 */
data class CmdMatchBean(
    var type: Int,//类型
    var matchId:String,//匹配id
    var channelId:String,//房间id

    var user: MatchInfoBean,
    var toUser: MatchInfoBean) : Parcelable {
    /**
     * Each user is rebuilt directly through MatchInfoBean.CREATOR, so user must be read before
     * toUser to mirror writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,

        MatchInfoBean.CREATOR.createFromParcel(parcel),
        MatchInfoBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(matchId)
        parcel.writeString(channelId)
        user.writeToParcel(parcel, flags)
        toUser.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CmdMatchBean> {
        override fun createFromParcel(parcel: Parcel): CmdMatchBean {
            return CmdMatchBean(parcel)
        }

        override fun newArray(size: Int): Array<CmdMatchBean?> {
            return arrayOfNulls(size)
        }
    }
}
