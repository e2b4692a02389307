/*
 * Gson maps the snake_case keys video_id and video_season onto these camelCase properties.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonName

data class SeasonVideo(
    @JsonName("video_id")
    val videoId: Int,
    @JsonName("video_season")
    val videoSeason: String
)
