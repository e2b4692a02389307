/*
 * Wraps the JSON list array as a mutable java.util.ArrayList of columns.
 */
package com.bradabex.base_library.bean

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonName

data class ShortVideoColumnBean(
    @JsonName("list")
    val list: ArrayList<ShortVideoColumn>
)
