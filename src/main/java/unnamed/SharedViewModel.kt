package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State shared between screens, kept in BaseApp's store: the search keyword and the leaderboard
 * period.
 */
class SharedViewModel : ViewModel() {
    val searchKeyword = MutableLiveData<String>()
    val leaderboardType = MutableLiveData<String>()
}
