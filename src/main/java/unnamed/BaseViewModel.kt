package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.IOException

open class BaseViewModel : ViewModel() {

    val uiChange: UiChange by lazy { UiChange() }

    /**
     * Events for the screen: a toast to show, and the end of a request.
     */
    class UiChange {
        val showToast = MutableLiveData<String>()
        val dismissLoading = MutableLiveData<Boolean>()
    }

    /**
     * Runs the call and posts its result: Success with the data for code 0, Error with the
     * server's code and msg otherwise, Error with a network or unknown type when the call throws.
     * With isCacheData the data already shown stays while reloading: no Loading state is posted.
     */
    fun <T> request(
        requestApiMethod: suspend () -> BaseResponse<T>,
        resultLiveData: MutableLiveData<ResultState<T>>,
        isCacheData: Boolean = false
    ) = viewModelScope.launch {
        if (!isCacheData) {
            resultLiveData.value = ResultState.Loading()
        }
        try {
            val response = requestApiMethod()
            resultLiveData.value = if (response.isSucces()) {
                ResultState.Success(response.getResponseData())
            } else {
                ResultState.Error(ApiException(response.getResponseCode(), response.getResponseMsg(), null))
            }
        } catch (e: IOException) {
            resultLiveData.value = ResultState.Error(ApiException(ErrorType.NETWORK_ERROR, e))
        } catch (e: Exception) {
            resultLiveData.value = ResultState.Error(ApiException(ErrorType.UNKNOWN, e))
        }
        uiChange.dismissLoading.value = true
    }
}
