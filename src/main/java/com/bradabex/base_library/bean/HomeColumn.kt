package com.bradabex.base_library.bean

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * 首页Tab栏目数据bean
 */
data class HomeColumn(
    @SerializedName("topic_banner_list") val bannerList: ArrayList<HomeBanner>,
    @SerializedName("topic_category_id") val categoryId: String,
    @SerializedName("topic_category_name") val categoryName: String,
    @SerializedName("topic_category_icon") val categoryIcon: String,
    @SerializedName("topic_category_type") val categoryType: Int
)
