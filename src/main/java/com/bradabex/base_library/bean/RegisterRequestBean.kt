/*
 * Groups a mobile number, password and code into one immutable value.
 */
package com.bradabex.base_library.bean

data class RegisterRequestBean(
    val mobile: String,
    val password: String,
    val code: String
)
