/*
 * Pairs a category id with its name, and Gson reads both as strings.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonKey

data class VideoCatagoryBean(
    @JsonKey("category_id")
    val categoryId: String,
    @JsonKey("category_name")
    val categoryName: String
)
