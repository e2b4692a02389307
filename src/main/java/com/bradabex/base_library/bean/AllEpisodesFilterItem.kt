/*
 * Filter option parsed by Gson; unlike id and name, isSelected is mutable.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as jq

data class AllEpisodesFilterItem(
    var isSelected: Boolean,
    @jq("id")
    val id: String,
    @jq("name")
    val name: String
)
