/*
 * Wraps a reply's code, msg and data as a BaseResponse. Each getter returns its constructor field
 * unchanged, and success means the code is exactly 0.
 */
package com.bradabex.base_library.http

import unnamed.BaseResponse

data class ApiResponse<T>(
    /**
     * 错误码
     * 0 表示处理成功
     */
    val code: Int,
    /**
     * 执行结果描述。
     */
    val msg: String,
    /**
     * 业务执行数据。
     */
    val data: T
) : BaseResponse<T>() {
    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }


    override fun isSucces(): Boolean {
        return code == 0
    }


    override fun getResponseMsg(): String {
        return msg
    }
}
