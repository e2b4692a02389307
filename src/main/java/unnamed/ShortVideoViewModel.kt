/*
 * Requests the short-video columns through BaseViewModel.request, passing the API call and
 * columnResult as the LiveData for its ResultState.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradabex.base_library.bean.ShortVideoColumnBean

/**
 * The short-video tab's columns.
 */
class ShortVideoViewModel : BaseViewModel() {

    val columnResult = MutableLiveData<ResultState<ShortVideoColumnBean>>()

    fun requestColumns() {
        request(
            requestApiMethod = {
                api.getShortVideoColumns()
            },
            resultLiveData = columnResult
        )
    }
}
