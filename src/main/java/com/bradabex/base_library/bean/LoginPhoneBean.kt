package com.bradabex.base_library.bean

/**
 * 手机号登录的数据bean
 */
data class LoginPhoneBean(val mobile: String, val code: String)
