/*
 * Reads and writes the access token, user token, login flag and user JSON in the default MMKV
 * instance. Getters return empty text or false when their key was never set.
 */
package unnamed

import com.bradabex.base_library.bean.UserBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * The app's tokens and the logged-in user, kept in MMKV so that they outlive the process.
 */
object UserCache {
    private const val KEY_ACCESS_TOKEN = "access_token"
    private const val KEY_USER_TOKEN = "user_token"
    private const val KEY_LOGIN = "is_login"
    private const val KEY_USER = "user"

    private fun kv(): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun getAccessToken(): String = kv().decodeString(KEY_ACCESS_TOKEN, "") ?: ""

    @JvmStatic
    fun setAccessToken(token: String) {
        kv().encode(KEY_ACCESS_TOKEN, token)
    }

    @JvmStatic
    fun getUserToken(): String = kv().decodeString(KEY_USER_TOKEN, "") ?: ""

    /**
     * Writes KEY_USER_TOKEN, the key that getUserToken reads.
     */
    @JvmStatic
    fun setToken(token: String) {
        kv().encode(KEY_USER_TOKEN, token)
    }

    @JvmStatic
    fun isLogin(): Boolean = kv().decodeBool(KEY_LOGIN, false)

    @JvmStatic
    fun setLogin(login: Boolean) {
        kv().encode(KEY_LOGIN, login)
    }

    @JvmStatic
    fun setUser(user: UserBean) {
        // The user is kept as one JSON string built by Gson, not field by field.
        kv().encode(KEY_USER, Gson().toJson(user))
    }
}
