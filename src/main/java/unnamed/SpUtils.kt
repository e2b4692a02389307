/*
 * Stores one value under a key in the private "sp_utils" preferences file, choosing the typed
 * setter from the value's runtime type.
 */
package unnamed

import android.content.Context

object SpUtils {
    private const val FILE = "sp_utils"

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
