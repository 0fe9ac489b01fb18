/*
 * Carries the wallet payload through Android Parcels. WalletResponse writes nothing of its own: it
 * hands the parcel to its nested WalletBean, and its CREATOR rebuilds the bean from that same
 * parcel through WalletBean.CREATOR, so the wrapper's parcel bytes are exactly the bean's.
 * WalletBean writes its six fields in a fixed order, and its CREATOR reads them back in that same
 * order. Nothing from BaseResponse is written or read.
 */
package com.lorrirel.balabala.core.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

/**
 * 我的钱包
 */
data class WalletResponse(
        var data: WalletBean
) : BaseResponse(), Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the bean, so the CREATOR below can read the bean straight from the parcel's
     * current position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    data class WalletBean(
            //钻石
            var diamonds: Double,
            //金币
            var coins: Double,
            var state: Int,
            //支付宝的绑定人
            var aliName: String?,
            //支付宝账号
            var aliPay: String?,
            var rule: String?) : Parcelable {
        /**
         * The order here (double, double, int, then three strings) must match createFromParcel
         * exactly, or values are read into the wrong fields. writeString accepts null, and
         * readString gives the null back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(diamonds)
            parcel.writeDouble(coins)
            parcel.writeInt(state)
            parcel.writeString(aliName)
            parcel.writeString(aliPay)
            parcel.writeString(rule)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WalletBean> {

                override fun createFromParcel(parcel: Parcel): WalletBean {
                    return WalletBean(
                            parcel.readDouble(),
                            parcel.readDouble(),
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<WalletBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletResponse> {

            // This assumes the parcel holds only the bean's six fields, as writeToParcel above
            // produces.
            override fun createFromParcel(parcel: Parcel): WalletResponse {
                return WalletResponse(WalletBean.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<WalletResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
