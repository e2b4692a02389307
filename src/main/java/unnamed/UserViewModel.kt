/*
 * Loads user data for observers: each method hands an api call and its own LiveData to the
 * inherited request helper.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradabex.base_library.bean.UserBean
import com.bradabex.base_library.bean.WatchHistoryBean

class UserViewModel : BaseViewModel() {
    var page = 1
        private set
    val userInfoResult = MutableLiveData<ResultState<UserBean>>()

    val loginOutResult = MutableLiveData<ResultState<Any>>()

    val watchHistories = MutableLiveData<ResultState<WatchHistoryBean>>()

    fun getUserInfo() {
        request({ api.getUserInfo() }, userInfoResult, true)
    }

    /**
     * With reset the page goes back to 1; otherwise it advances before the call, so calls after a
     * reset ask for 2, 3 and so on.
     */
    fun getWatchHistories(reset: Boolean) {
        if (reset)
            page = 1
        else
            page++
        val params = mutableMapOf<String, String>().apply {
            put("page", page.toString())
        }
        request({ api.getWatchHistory(params) }, watchHistories)
    }

    fun loginOut() {
        request({ api.logout() }, loginOutResult)
    }
}
