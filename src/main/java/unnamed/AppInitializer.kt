package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Runs before the router starts: its log is opened so that every navigation shows in logcat.
 */
object AppInitializer {
    @JvmStatic
    fun initialize() {
        ARouter.openLog()
    }
}
