package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * 短视频栏目
 */
data class ShortVideoColumn(
    @JsonName("id")
    val id: String,
    @JsonName("name")
    val name: String,
    @JsonName("sort")
    val sort: Int
)
