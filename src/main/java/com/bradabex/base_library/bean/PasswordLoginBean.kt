package com.bradabex.base_library.bean

/**
 * 密码登录的数据bean
 */
data class PasswordLoginBean(val mobile: String, val password: String)
