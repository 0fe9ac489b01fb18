/*
 * Models a reply that carries a list of call entries. Each entry pairs a user's profile fields
 * with call timing and state, and every entry field may be null.
 */
package com.lorrirel.balabala.rewrite.bean

import unnamed.BaseResponse

data class CallListResponse(val data: List<CallListData>) : BaseResponse() {
    data class CallListData(
        val age: Int?,
        val createTime: String?,
        val handImage: String?,
        val isKyc: Boolean?,
        val isOnline: Boolean?,
        val sex: Int?,
        val talkState: Int?,
        val talkTime: String?,
        val userId: String?,
        val userName: String?,
    )
}
