/*
 * Loads the episode filter options and pages of videos matching chosen filters, each posting its
 * result into its own LiveData. getFilterVideos sets pageNumber to 1 on refresh and adds one
 * otherwise.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradabex.base_library.bean.AllEpisodesFilterItemBean
import com.bradabex.base_library.bean.HomeVideoListBean

class AllEpisodesViewModel : BaseViewModel() {

    var pageNumber = 1
        private set
    val filterItemsResult = MutableLiveData<ResultState<AllEpisodesFilterItemBean>>()
    val videoList = MutableLiveData<ResultState<HomeVideoListBean>>()

    fun getFilterItems() {
        request({ api.getVideoClassifyConfig() }, filterItemsResult)
    }

    fun getFilterVideos(params: MutableMap<String, String>, isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        } else {
            // The counter moves before the request is sent, so while the result is pending it
            // already names the page being fetched.
            pageNumber++
        }
        // The caller's map is changed in place, so it keeps this page value after the call.
        params["page"] = pageNumber.toString()
        request({
            api.getVideoListByClassify(params)
        }, videoList, isCacheData = true)
    }
}
