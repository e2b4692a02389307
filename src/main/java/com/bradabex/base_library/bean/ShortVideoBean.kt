package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * 短视频bean
 */
data class ShortVideoBean(
    @JsonName("cover_pic_url")
    val coverPicUrl: String,
    @JsonName("created_at")
    val createdAt: Int,
    @JsonName("id")
    val id: String,
    @JsonName("play_count")
    val playCount: Int,
    @JsonName("title")
    val title: String,
    @JsonName("user_id")
    val userId: String,
    @JsonName("user_info")
    val userInfo: UserBean,
    @JsonName("video_url")
    val videoUrl: String
)
