package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName

/**
 * 视频详情集剧中实体类
 */
data class EpisodeBean (
    @SerializedName("other_video_list") val otherVideoList: MutableList<HomeTabDetail>,
    @SerializedName("season_video_list") val seasonVideoList :MutableList<SeasonVideo>,
    @SerializedName("user_info") val userInfo: UserInfo,
    /** 上次观看信息 */
    @SerializedName("user_last_watch_history") val userLastWatchHistory: UserLastWatchHistory,
    @SerializedName("video_actor") val videoActor: String,
    @SerializedName("video_area") val videoArea: String,
    /** 视频分类名称 */
    @SerializedName("video_category_name") val videoCategoryName: String,
    @SerializedName("video_classify") val videoClassify: String,
    /** 视频封面 */
    @SerializedName("video_cover_pic") val videoCoverPic: String,
    /** 视频描述 */
    @SerializedName("video_description") val videoDescription: String,
    /** 视频导演 */
    @SerializedName("video_director") val videoDirector: String,
    /** 视频的ID */
    @SerializedName("video_id") val videoId: Int,
    /** 视频集数标签 */
    @SerializedName("video_label_text") val videoLabelText: String,
    /** 视频名 */
    @SerializedName("video_name") val videoName: String,
    @SerializedName("video_original_name") val videoOriginalName: String,
    /** 视频分数 */
    @SerializedName("video_score") val videoScore: String,
    @SerializedName("video_season") val videoSeason: String,
    /** 剧集列表 */
    @SerializedName("video_serial_list") val videoSerialList: List<VideoSerial>,
    @SerializedName("video_total_play_count") val videoTotalPlayCount: Int,
    @SerializedName("video_type") val videoType: Int,
    /** 视频更新状态 */
    @SerializedName("video_update_text") val videoUpdateText: String,
    @SerializedName("video_year") val videoYear: String
)
