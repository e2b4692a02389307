package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradabex.base_library.bean.SearchColumnBean
import com.bradabex.base_library.bean.SearchHotDataBean

/**
 * The search screen's data: the hot videos and columns shown before a search, and the columns
 * the results are split into.
 */
class SearchViewModel : BaseViewModel() {

    val searchHotDataState = MutableLiveData<ResultState<SearchHotDataBean>>()
    val searchColumnsResult = MutableLiveData<ResultState<SearchColumnBean>>()

    /** Hot search over every channel: no channel parameter is sent. */
    fun getSearchHotData() {
        request({ api.getSearchHotData(null) }, searchHotDataState)
    }

    fun loadSearchColumns() {
        request({ api.getSearchColumns() }, searchColumnsResult)
    }
}
