package unnamed

/**
 * The state of one request, posted by BaseViewModel.request and read by parseState.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String = "") : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: ApiException) : ResultState<Nothing>()
}
