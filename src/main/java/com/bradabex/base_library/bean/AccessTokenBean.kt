/*
 * Mutable holder of optional device and location strings, each defaulting to null.
 */
package com.bradabex.base_library.bean

data class AccessTokenBean(
    var imei: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var firm: String? = null,
    var model: String? = null,
    var os_version: String? = null,
    var operators: String? = null

)
