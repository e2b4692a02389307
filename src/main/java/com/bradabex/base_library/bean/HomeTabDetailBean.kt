package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName

/**
 * 首页tab栏目详细数据bean的封装类
 */
data class HomeTabDetailBean(@SerializedName("list") val list: List<HomeTabDetail>)
