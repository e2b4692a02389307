/*
 * One filter group: JSON type becomes classifyName, and JSON data becomes its filter items.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as jq

data class AllEpisodesFilterItemClassify(
    @jq("data")
    val filterItems: List<AllEpisodesFilterItem>,
    @jq("type")
    val classifyName: String
)
