/*
 * Gson model holding the single content string of an about-us response.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as jq

data class AboutUsBean(
    @jq("content")
    val content: String
)
