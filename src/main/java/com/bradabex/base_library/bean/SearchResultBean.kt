/*
 * Gson fills videos from the JSON key searchResult as HomeVideoItem entries.
 */
package com.bradabex.base_library.bean

import com.google.gson.annotations.SerializedName as JsonName

data class SearchResultBean(
    @JsonName("searchResult")
    val videos: List<HomeVideoItem>
)
