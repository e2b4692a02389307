/*
 * Thin wrapper over android.util.Log. Messages go to Log.d under the tag PerfectFilm unless a tag
 * is given; d takes the message first, then the tag. Exceptions go to Log.e.
 */
package unnamed

import android.util.Log

class LogUtils {
    companion object {
        private const val TAG = "PerfectFilm"

        @JvmStatic
        fun log(tag: String, msg: String) {
            Log.d(tag, msg)
        }

        @JvmStatic
        fun log(msg: String) = log(TAG, msg)

        @JvmStatic
        @JvmOverloads
        fun d(msg: String, tag: String = TAG) = log(tag, msg)

        @JvmStatic
        fun logException(e: Throwable) {
            Log.e(TAG, e.message, e)
        }
    }
}
