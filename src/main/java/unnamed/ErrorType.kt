package unnamed

/**
 * Failures that happen before the server answers.
 */
enum class ErrorType(val code: Int, val msg: String) {
    NETWORK_ERROR(1001, "网络连接失败，请检查网络"),
    UNKNOWN(1000, "请求失败，请稍后再试")
}
