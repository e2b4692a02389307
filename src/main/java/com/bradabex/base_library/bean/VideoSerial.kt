/*
 * Models one serial read by Gson: its list of VideoDefinition variants, along with its duration,
 * web URL, id, name and play-type code.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Nothing here picks an entry from videoDefinition or requires the list to be non-empty.
 */
data class VideoSerial(
    @JsonKey("video_definition")
    val videoDefinition: List<VideoDefinition>,

    @JsonKey("video_serial_duration")
    val videoSerialDuration: Int,

    @JsonKey("video_serial_h5_url")
    val videoSerialH5Url: String,

    @JsonKey("video_serial_id")
    val videoSerialId: Int,

    @JsonKey("video_serial_name")
    val videoSerialName: String,

    @JsonKey("video_serial_play_type")
    val videoSerialPlayType: Int
)
