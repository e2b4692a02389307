package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * 搜索热门bean
 */
data class SearchHotDataBean(
    @JsonName("hotVideoSearchList")
    val hotSearchVideos: List<HomeVideoItem>,
    @JsonName("videoChannelList")
    val hotSearchColumns: List<SearchColumn>
)
