/*
 * Groups a mobile number, password, confirm_password and code into one immutable value.
 */
package com.bradabex.base_library.bean

data class FindPassWordBean (
    val mobile : String,
    val password : String,
    val confirm_password : String,
    val code : String,
)
