/*
 * Describes one playable variant with a name, an integer type code and a video URL, filled by
 * Gson.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonKey

data class VideoDefinition(
    @JsonKey("name")
    val name: String,
    @JsonKey("type")
    val type: Int,
    @JsonKey("video_url")
    val videoUrl: String
)
