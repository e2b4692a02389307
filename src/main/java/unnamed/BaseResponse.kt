package unnamed

/**
 * The server's reply envelope as BaseViewModel.request reads it.
 */
abstract class BaseResponse<out T> {
    abstract fun getResponseCode(): Int
    abstract fun getResponseData(): T
    abstract fun isSucces(): Boolean
    abstract fun getResponseMsg(): String
}
