package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName

/**
 * 首页视频列表数据bean的封装类
 */
data class HomeVideoListBean(@SerializedName("list") val list: List<HomeVideoItem>)
