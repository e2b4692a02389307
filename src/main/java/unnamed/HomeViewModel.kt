/*
 * Loads the home screen's topic categories and, for each category, pages of topics, posting each
 * result into its own LiveData. getTabDetail resets pageNumber to 1 on refresh or adds one
 * otherwise, then requests that page for the given category.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradabex.base_library.bean.HomeColumnBean
import com.bradabex.base_library.bean.HomeTabDetailBean

class HomeViewModel : BaseViewModel() {

    val columns = MutableLiveData<ResultState<HomeColumnBean>>()
    val tabDetailResult = MutableLiveData<ResultState<HomeTabDetailBean>>()

    var pageNumber = 1
        private set

    fun getHomeColumns() {
        request(
            requestApiMethod = {
                api.getTopicCategories()
            },
            resultLiveData = columns,
            isCacheData = true
        )
    }

    fun getTabDetail(categoryId: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        } else {
            pageNumber++
        }
        // Each call builds a new map, so the "page" and "topic_category_id" values of earlier
        // requests never carry over.
        val map = HashMap<String, String>()
        map["page"] = pageNumber.toString()
        map["topic_category_id"] = categoryId
        request(
            requestApiMethod = {
                api.getTopicList(map)
            },
            resultLiveData = tabDetailResult,
            isCacheData = true
        )
    }
}
