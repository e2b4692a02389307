/*
 * Fetches episode info by id through request and posts the ResultState to episodeData for
 * observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradabex.base_library.bean.EpisodeBean

class EpisodeViewModel : BaseViewModel() {

    val episodeData = MutableLiveData<ResultState<EpisodeBean>>()

    fun loadEpisode(id: Int) {
        request({ api.getVideoInfo(id) }, episodeData)
    }
}
