package unnamed

import com.google.gson.Gson

/**
 * JSON text of an object, for logging.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)
}
