/*
 * Request body pairing a mobile number with an integer scene value.
 */
package com.bradabex.base_library.bean

data class CodeRequestBean(
    val mobile: String,
    val scene: Int
)
