package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradabex.base_library.bean.ShortVideoListBean

/**
 * One column's short videos, paged by the id of the last item loaded, and the shielding of a
 * video.
 */
class ShortVideoListViewModel : BaseViewModel() {

    val videoListState = MutableLiveData<ResultState<ShortVideoListBean>>()
    val removeVideoState = MutableLiveData<ResultState<Any>>()

    /**
     * 1 for the list from the top (last id "0"), then one more for each page after it.
     */
    var page = 1
        private set

    fun loadVideoList(categoryId: String, lastId: String) {
        if (lastId == "0") {
            page = 1
        } else {
            page++
        }
        val map = HashMap<String, String>()
        map["category_id"] = categoryId
        map["last_id"] = lastId
        request(
            requestApiMethod = {
                api.getShortVideoList(map)
            },
            resultLiveData = videoListState
        )
    }

    /**
     * The server stops listing the video for the logged-in user.
     */
    fun removeVideo(id: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        request(
            requestApiMethod = {
                api.shieldShortVideo(map)
            },
            resultLiveData = removeVideoState
        )
    }
}
