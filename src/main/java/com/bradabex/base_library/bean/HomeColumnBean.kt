package com.bradabex.base_library.bean

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * 首页tab栏目数据bean的封装类
 */
data class HomeColumnBean(@SerializedName("list") val list: ArrayList<HomeColumn>)
