/*
 * Gson maps the progress_second and video_serial_id JSON keys onto these two integer fields.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonKey

data class UserLastWatchHistory(
    @JsonKey("progress_second")
    val progressSecond: Int,
    @JsonKey("video_serial_id")
    val videoSerialId: Int
)
