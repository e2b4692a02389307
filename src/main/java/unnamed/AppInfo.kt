package unnamed

import android.content.Context
import android.os.Build
import java.util.UUID

/**
 * What the app tells the server about itself in every request's headers.
 */
object AppInfo {
    private const val KEY_UUID = "app_uuid"

    private fun packageInfo() = AppContextHolder.app.packageManager.getPackageInfo(AppContextHolder.app.packageName, 0)

    fun getVersion(): String = packageInfo().versionName ?: ""

    @Suppress("DEPRECATION")
    fun getCode(): String = packageInfo().versionCode.toString()

    /** Made once, then kept: it names this installation. */
    fun getUuid(): String {
        val prefs = AppContextHolder.app.getSharedPreferences("app_info", Context.MODE_PRIVATE)
        return prefs.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UUID, it).apply()
        }
    }

    fun getAppId(): String = AppContextHolder.app.packageName

    fun getAppKey(): String = "android"

    fun getDeviceId(): String = getUuid()

    fun getDeviceName(): String = Build.MODEL ?: ""
}
