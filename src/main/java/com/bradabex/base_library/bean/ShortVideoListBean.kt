/*
 * Wraps the JSON list array of short videos as a read-only List.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonName

data class ShortVideoListBean(
    @JsonName("list")
    val list: List<ShortVideoBean>
)
