/*
 * Gson model of a response envelope: a status code, a Data token payload and a message.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as jq

data class AccessTokenResultBean(
    @jq("code")
    val code: Int,
    @jq("data")
    val `data`: Data,
    @jq("msg")
    val msg: String
)
