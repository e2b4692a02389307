/*
 * Represents one watch-history record read by Gson. It combines history ids, progress and update
 * time with the watched video's cover, label, name, score and slogan.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Sub id, progress, percentage and score arrive as strings, so callers must parse them. episodeNum
 * is filled from the serial_name JSON key.
 */
data class WatchHistory(
    @JsonKey("history_id")
    val historyId: Int,
    @JsonKey("history_link_id")
    val historyLinkId: Int,

    @JsonKey("history_link_sub_id")
    val historyLinkSubId: String,

    @JsonKey("history_progress_second")
    val historyProgressSecond: String,

    @JsonKey("history_type")
    val historyType: Int,
    @JsonKey("history_updated_at")
    val historyUpdatedAt: Long,
    @JsonKey("history_watch_percentage")
    val historyWatchPercentage: String,
    @JsonKey("serial_name")
    val episodeNum: Int,

    @JsonKey("video_cover_pic")
    val videoCoverPic: String,
    @JsonKey("video_label_text")
    val videoLabelText: String,

    @JsonKey("video_name")
    val videoName: String,
    @JsonKey("video_score")
    val videoScore: String,
    @JsonKey("video_slogan")
    val videoSlogan: String
)
