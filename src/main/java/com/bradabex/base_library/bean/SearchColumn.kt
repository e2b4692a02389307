package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * 搜索栏目
 */
data class SearchColumn(
    @JsonName("id")
    val id: String,
    @JsonName("name")
    val name: String
)
