/*
 * Moves a VIP membership response across Android Parcels: VipResponse wraps a VipBean, which holds
 * membership fields and two lists of VipPriceBean price options. Writing cascades downward:
 * VipResponse hands off to VipBean, which writes its own fields and then each price bean. Each
 * CREATOR reads the same values back in exactly the same order. Nullable numbers and booleans use
 * a presence flag before the value, so reader and writer must agree field by field, and adding or
 * reordering a field on one side alone shifts every later read.
 */
package com.lorrirel.balabala.rewrite.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse

/**
 * Only data crosses the parcel, so a restored VipResponse holds whatever a fresh BaseResponse()
 * constructor sets up plus the read VipBean.
 */
data class VipResponse(val data: VipBean) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up;
     * reading just rebuilds the VipBean from the current parcel position.
     */
    companion object CREATOR : Parcelable.Creator<VipResponse> {
        override fun createFromParcel(parcel: Parcel): VipResponse {
            return VipResponse(VipBean.CREATOR.createFromParcel(parcel))
        }

        /**
         * Only allocates a null-filled array of the requested size, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<VipResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class VipBean(
        var id: Int?,
        var userId: String?,
        var vipId: Int?,
        var grade: Int?,
        var isList: Boolean?,
        var isLurk: Boolean?,
        var endTime: String?,
        var startTime: String?,
        var userName: String?,
        var handImage: String?,
        var state: Boolean?,
        var vipPriceList: MutableList<VipPriceBean>,
        var svipPriceList: MutableList<VipPriceBean>
    ) : Parcelable {

        // Nullable values are written as a presence flag (0 or 1) followed by the value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val id = this.id
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(userId)
            val vipId = this.vipId
            if (vipId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(vipId)
            }
            val grade = this.grade
            if (grade == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(grade)
            }
            val isList = this.isList
            if (isList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A present boolean takes two ints: isList = false writes 1 then 0, while null
                // writes a single 0.
                parcel.writeInt(if (isList) 1 else 0)
            }
            val isLurk = this.isLurk
            if (isLurk == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isLurk) 1 else 0)
            }
            parcel.writeString(endTime)
            parcel.writeString(startTime)
            parcel.writeString(userName)
            parcel.writeString(handImage)
            val state = this.state
            if (state == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (state) 1 else 0)
            }
            val vipPriceList = this.vipPriceList
            // The lists are non-null, so they are written as a size followed by each element in
            // order; an empty list writes just 0.
            parcel.writeInt(vipPriceList.size)
            for (bean in vipPriceList) {
                bean.writeToParcel(parcel, flags)
            }
            val svipPriceList = this.svipPriceList
            parcel.writeInt(svipPriceList.size)
            for (bean in svipPriceList) {
                bean.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VipBean> {
            override fun createFromParcel(parcel: Parcel): VipBean {
                // For id, a flag of 0 yields null without consuming a value; otherwise the next
                // int is the id.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val userId = parcel.readString()
                val vipId = if (parcel.readInt() == 0) null else parcel.readInt()
                val grade = if (parcel.readInt() == 0) null else parcel.readInt()
                val isList = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isLurk = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val endTime = parcel.readString()
                val startTime = parcel.readString()
                val userName = parcel.readString()
                val handImage = parcel.readString()
                // The test is inverted relative to the lines above but means the same thing. For
                // example, the ints 1, 1 give true, and a lone 0 gives null.
                val state = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val vipPriceCount = parcel.readInt()
                // The list is presized to the count read just before; a count of 0 leaves it empty
                // and the loop never runs.
                val vipPriceList = ArrayList<VipPriceBean>(vipPriceCount)
                var i = 0
                while (i != vipPriceCount) {
                    vipPriceList.add(VipPriceBean.CREATOR.createFromParcel(parcel))
                    i++
                }
                val svipPriceCount = parcel.readInt()
                val svipPriceList = ArrayList<VipPriceBean>(svipPriceCount)
                var j = 0
                while (j != svipPriceCount) {
                    svipPriceList.add(VipPriceBean.CREATOR.createFromParcel(parcel))
                    j++
                }
                return VipBean(
                    id,
                    userId,
                    vipId,
                    grade,
                    isList,
                    isLurk,
                    endTime,
                    startTime,
                    userName,
                    handImage,
                    state,
                    vipPriceList,
                    svipPriceList
                )
            }

            override fun newArray(size: Int): Array<VipBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One purchasable option in either price list. It is written inline inside VipBean's data
         * with no marker of its own, so it can only be read at exactly that position.
         */
        data class VipPriceBean(
            var id: Long?,
            var vipId: Int?,
            var price: Double?,
            var timeName: String?,
            var timeType: Int?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val id = this.id
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The id is a Long, so after its flag it takes a long slot, and
                    // createFromParcel must use readLong to stay aligned.
                    parcel.writeLong(id)
                }
                val vipId = this.vipId
                if (vipId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(vipId)
                }
                val price = this.price
                if (price == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(price)
                }
                // timeName gets no presence flag; writeString and readString carry null strings
                // themselves.
                parcel.writeString(timeName)
                val timeType = this.timeType
                if (timeType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(timeType)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<VipPriceBean> {
                override fun createFromParcel(parcel: Parcel): VipPriceBean {
                    // Kotlin evaluates constructor arguments left to right, so these reads consume
                    // the parcel in the order the fields were written.
                    return VipPriceBean(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<VipPriceBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
