/*
 * Holds the category list and leaderboard results as LiveData. Each load method passes an api call
 * to the inherited request helper together with the LiveData that receives its ResultState.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradabex.base_library.bean.HomeVideoListBean
import com.bradabex.base_library.bean.VideoCatagoryBean

/**
 * 榜单视图模型，负责分类与排行榜数据请求
 */
class LeaderboardViewModel : BaseViewModel() {
    val categoryListLiveData = MutableLiveData<ResultState<List<VideoCatagoryBean>>>()
    val leaderboardLiveData = MutableLiveData<ResultState<HomeVideoListBean>>()

    fun loadCategories() {
        request({ api.getVideoCategories() }, categoryListLiveData)
    }

    fun loadLeaderboard(categoryId: String, leaderboardType: String) {
        // The leaderboard type is sent under the "date" key, beside the category id.
        val map = HashMap<String, String>().apply {
            put("video_category_id", categoryId)
            put("date", leaderboardType)
        }
        request({ api.getLeaderBoard(map) }, leaderboardLiveData)
    }
}
