/*
 * Gson maps one home tab section onto HomeTabDetail, and its JSON topic_type becomes itemType,
 * which a multi-type list adapter reads to pick each section's layout.
 */
package com.bradabex.base_library.bean

import com.chad.library.adapter.base.entity.MultiItemEntity as TypedItem
import com.google.gson.annotations.SerializedName

/**
 * 首页tab栏目详细数据bean
 */
data class HomeTabDetail(
    @SerializedName("topic_element") val videoItems: List<HomeVideoItem>,
    @SerializedName("topic_id") val topicId: Int,
    @SerializedName("topic_title") val topicTitle: String,
    @SerializedName("topic_type") override val itemType: Int
) : TypedItem {
    /**
     * These are the itemType values; for example, a topic_type of 2 marks a short-video section.
     */
    companion object {
        const val TYPE_YOU_MAY_LIKE = 0
        const val TYPE_COMMON_VIDEO = 1
        const val TYPE_SHORT_VIDEO = 2
    }
}
