/*
 * Wraps the JSON list array of WatchHistory records that Gson deserializes.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonKey

data class WatchHistoryBean (
    @JsonKey("list")
    val list: List<WatchHistory>
)
