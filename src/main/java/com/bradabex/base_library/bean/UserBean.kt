package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * 用户
 */
data class UserBean(
    @JsonName("avatar")
    val avatar: String,
    @JsonName("description")
    val description: String,
    @JsonName("id")
    val id: Int,
    @JsonName("mobile")
    val mobile: String,
    @JsonName("nick_name")
    val nickName: String,
    @JsonName("sex")
    val sex: Int,
    @JsonName("user_token")
    val userToken: String
)
