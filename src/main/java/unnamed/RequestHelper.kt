@file:JvmName("RequestHelper")

package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * Hands a request's state to the callback of its kind: the data on success, the ApiException on
 * error, nothing but the callback while loading.
 */
@JvmOverloads
fun <T> LifecycleOwner.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((ApiException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
