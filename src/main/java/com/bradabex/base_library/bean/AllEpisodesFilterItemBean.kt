/*
 * Gson wrapper mapping the JSON info array to a list of filter groups.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as jq

data class AllEpisodesFilterItemBean(
    @jq("info")
    val classifies: List<AllEpisodesFilterItemClassify>
)
