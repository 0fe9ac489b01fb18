/*
 * Holds a gift list response as a status code, a message and rows of gift entries, each entry a
 * mutable data class.
 */
package com.lorrirel.balabala.bean

/**
 * Every property has a default, so the no-argument constructor works; rows starts as an empty
 * list, not null.
 */
data class GiftListBean(
    var code: Int = 0,
    var rows: List<GiftListBeanData> = listOf(),
    var msg: String? = ""
) {
    /**
     * Each Any? field defaults to a new Any() object, not null, so a null check fails on a
     * default-built entry; nobleGiveState is the only String here that cannot be null.
     */
    data class GiftListBeanData(
        var classId: Int = 0,
        var commodity: Double = 0.0,
        var content: String? = "",
        var createTime: Any? = Any(),
        var function: Any? = Any(),
        var giftType: Double = 0.0,
        var grade: Any? = Any(),
        var gradeType: Int = 0,
        var id: Int = 0,
        var checked: Double = 0.0,
        var page: Int = 0,
        var image: String? = "",
        var lock: Any? = Any(),
        var name: String? = "",
        var price: Double = 0.0,
        var priceList: Any? = Any(),
        var propNum: Double = 0.0,
        var state: String? = "",
        var priceId: String? = "",
        var video: Any? = Any(),
        var endTime: String? = "",
        var nobleGiveGrade: Double = 0.0,
        var nobleGiveState: String = "",
        var nums: Any? = Any(),
        var popupState: String? = "",
        var prices: Any? = Any(),
        var shows: Double = 0.0,
        var useState: Double = 0.0
    )
}
