package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradabex.base_library.bean.SearchHotDataBean
import com.bradabex.base_library.bean.SearchResultBean

/**
 * One search column's list: its hot videos before a search, or the keyword's results page by
 * page.
 */
class SingleListViewModel : BaseViewModel() {

    val searchHotResult = MutableLiveData<ResultState<SearchHotDataBean>>()
    val resultLiveData = MutableLiveData<ResultState<SearchResultBean>>()

    var pageNumber = 1
        private set

    /** The hot videos of the column, sent as the "channel" parameter. */
    fun loadSearchHot(columnId: String) {
        request({ api.getSearchHotData(columnId) }, searchHotResult)
    }

    /**
     * A refresh starts again at page 1 and any other call asks for the next page; the column goes
     * as "channel", the word as "keyword".
     */
    fun search(columnId: String, keyword: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        } else {
            pageNumber++
        }
        val map = HashMap<String, String>()
        map["channel"] = columnId
        map["keyword"] = keyword
        map["page"] = pageNumber.toString()
        request({ api.searchVideos(map) }, resultLiveData, isCacheData = true)
    }
}
