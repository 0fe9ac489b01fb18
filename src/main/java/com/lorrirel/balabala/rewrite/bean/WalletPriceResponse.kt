/*
 * Holds a list of recharge price entries and turns it into an Android Parcel and back. The outer
 * writer puts the list size first, and then each entry writes its own fields. The outer creator
 * reads that size and calls the entry creator once per item, so every read must match the write
 * order field for field. The nullable Int fields are written as a 0/1 presence flag, and the value
 * follows only when the flag is 1.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.BaseResponse

/**
 * 充值
 */
data class WalletPriceResponse(var data: List<WalletPriceBean>) : BaseResponse(), Parcelable {

    data class WalletPriceBean(
        var id: Long,
        var name: String?,
        var type: Int,
        var attr: String?,
        var price: Double,
        var diamonds: Int?,
        var status:Int?
        ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeInt(type)
            parcel.writeString(attr)
            parcel.writeDouble(price)
            // A var property cannot be smart-cast to non-null, so it is copied into a local val
            // before the check. For example, diamonds = 50 writes 1 and then 50, while null writes
            // only 0.
            val diamonds = this.diamonds
            if (null == diamonds){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(diamonds)
            }
            val status = this.status
            if (null == status){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WalletPriceBean> {
            /**
             * The arguments are read in the same order writeToParcel wrote them. For each nullable
             * field the flag is read first, and a 0 means no value follows, so the next read
             * starts at the following field's flag.
             */
            override fun createFromParcel(parcel: Parcel): WalletPriceBean {
                return WalletPriceBean(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readDouble(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    if (parcel.readInt()==0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WalletPriceBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The count goes first because the creator needs it to know how many entries to read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletPriceResponse> {
        override fun createFromParcel(parcel: Parcel): WalletPriceResponse {
            val size = parcel.readInt()
            // The list is pre-sized to the stored count, and a count of 0 yields an empty list.
            val result: ArrayList<WalletPriceBean> = ArrayList(size)
            repeat(size) {
                result.add(WalletPriceBean.CREATOR.createFromParcel(parcel))
            }
            return WalletPriceResponse(result)
        }

        override fun newArray(size: Int): Array<WalletPriceResponse?> {
            return arrayOfNulls(size)
        }
    }


}
