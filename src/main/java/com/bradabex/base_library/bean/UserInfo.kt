/*
 * Holds a user's avatar, id and name, which Gson fills from snake_case JSON keys.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonKey

data class UserInfo (
    @JsonKey("avatar")
    val avatar: String,
    @JsonKey("user_id")
    val userId: Int,
    @JsonKey("user_name")
    val userName: String
)
