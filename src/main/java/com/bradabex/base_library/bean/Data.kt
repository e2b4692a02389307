/*
 * Gson token payload of access_token and the integer access_token_expire; only the token is
 * mutable.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as jq

data class Data(
    @jq("access_token")
    var accessToken: String,
    @jq("access_token_expire")
    val accessTokenExpire: Int
)
