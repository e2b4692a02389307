package unnamed

import android.app.Application
import com.bradabex.base_library.network.manager.NetworkMonitor

/**
 * Holds the Application for code that has no context of its own, and starts the network monitor.
 */
object AppContextHolder {
    lateinit var app: Application
        private set

    @JvmStatic
    fun init(application: Application) {
        app = application
        NetworkMonitor.getInstance().start(application)
    }
}
