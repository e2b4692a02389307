/*
 * Retries a request once after renewing the access token when the reply's code is 100. intercept
 * runs the request, reads the body and checks the code. On 100 it fetches a token through a
 * separate client and stores the token in preferences and UserCache. It then re-signs the original
 * request with a new timestamp and that token, and sends it again. Any other response is returned
 * with a rebuilt body, because reading the body consumed the original.
 */
package com.bradabex.base_library.http

import com.bradabex.base_library.base.AppHolder
import com.bradabex.base_library.bean.AccessTokenBean
import com.bradabex.base_library.bean.AccessTokenResultBean
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppInfo
import unnamed.SpUtils
import unnamed.TimeUtils
import unnamed.UserCache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import com.google.gson.Gson
import com.google.gson.JsonParseException

class TokenRefreshInterceptor : BaseSignInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 执行原始请求，获取原始响应
        val originalResponse = chain.proceed(request)
        val responseBody = originalResponse.body!!
        // string() consumes the body, which is why the non-expired branch rebuilds it from this
        // text.
        val responseBodyStr = responseBody.string()
        val mediaType = responseBody.contentType()

        // 判断 token 是否过期
        return if (isTokenExpired(responseBodyStr)) {
            /*************************** 1. 请求获取 access_token ******************************/
            val accessTokenJson = requestAccessToken()

            /*************************** 2. 解析获取的 access_token *****************************/
            val time = TimeUtils.getSecondTime()
            // This must run before buildSignature, which keys the MAC with the token it reads from
            // UserCache at that moment.
            val accessToken = parseAndSaveToken(accessTokenJson)  //从获取请求请求的Json中解析出 Access-token

            /*************************** 3. 重新生成新的 Signature *****************************/
            val signature = buildSignature(request, time)

            /*************************** 4. 添加新获取的 token 到原来请求中 ***********************/
            // 更新 header 中的 token
            val newRequestBuilder = chain.request().newBuilder()
            //进行一个覆盖原来的Access-token操作
            newRequestBuilder.removeHeader("SQU-Access-token")
            newRequestBuilder.addHeader("SQU-Access-token", accessToken)
            newRequestBuilder.removeHeader("SQU-Authenticate")
            newRequestBuilder.removeHeader("SQU-Time")
            newRequestBuilder.addHeader("SQU-Time", time)
            newRequestBuilder.addHeader("SQU-Authenticate", signature!!)

            // 重新发起请求并返回响应
            chain.proceed(newRequestBuilder.build())
        } else {
            // token 未过期，直接返回原始响应
            originalResponse.newBuilder().body(responseBodyStr.toResponseBody(mediaType)).build()
        }
    }

    private fun isTokenExpired(jsonString: String): Boolean {
        // A missing code, or a body that is not a JSON object, leaves code at 0, so the response
        // counts as not expired.
        var code = 0
        try {
            val jsonObject = JSONObject(jsonString)
            code = jsonObject.get("code") as Int

            // 判断 access_token 是否过期，如果过期，则重新请求
            // 这里假设，code = 100 ，则说明 accessToken 过期
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return code == 100
    }

    private fun parseAndSaveToken(responseJsonStr: String): String {
        var accessToken = ""
        try {
            val jsonObject = Gson().fromJson(
                responseJsonStr,
                AccessTokenResultBean::class.java
            ) as AccessTokenResultBean?

            // No reply (requestAccessToken gives "" on a network error) or one without data fails
            // the call as an IOException, which reaches the request's error callback.
            accessToken = jsonObject?.data?.accessToken ?: throw IOException("no access token: $responseJsonStr")
            // Both stores are written before returning, so the later signing and the new header
            // use this token.
            SpUtils.put(AppHolder.getApp(), "access_token", accessToken)
            UserCache.setAccessToken(accessToken)
        } catch (e: JsonParseException) {
            // Gson parse errors are also turned into IOException, so OkHttp reports them as a
            // failed call.
            throw IOException(e)
        }

        return accessToken
    }

    private fun requestAccessToken(): String {
        val appInfo = AppInfo
        // 请求参数字符串
        val accessTokenBean = AccessTokenBean(
            appInfo.getAppId(),
            "",
            "",
            appInfo.getAppKey(),
            appInfo.getDeviceId(),
            appInfo.getDeviceName(),
            ""
        )
        val mediaType = "application/json;charset=utf-8".toMediaType()
        val json = Gson().toJson(accessTokenBean)

        val requestBody = json.toRequestBody(mediaType)
        /*************************** 构建请求 ***********************************************/
        // 构建 HTTP 请求
        val requestBuilder = Request.Builder()
        requestBuilder.url("https://api.example/v1/auth/access_token")

        requestBuilder.post(requestBody)
        // The token, user-token and signature headers are sent empty on this call.
        requestBuilder.addHeader("SQU-Time", TimeUtils.getSecondTime())
        requestBuilder.addHeader("SQU-Access-token", "")
        requestBuilder.addHeader("SQU-Client-OS", "Android")
        requestBuilder.addHeader("SQU-Version", appInfo.getVersion())
        requestBuilder.addHeader("SQU-Platform", "app")
        requestBuilder.addHeader("SQU-Language", "zh")
        requestBuilder.addHeader("SQU-Code", appInfo.getCode())
        requestBuilder.addHeader("SQU-Uuid", appInfo.getUuid())
        requestBuilder.addHeader("SQU-Network", "4G")
        requestBuilder.addHeader("SQU-User-Token", "")
        requestBuilder.addHeader("SQU-Authenticate", "")

        val request = requestBuilder.build()
        /*************************** 构建请求 ***********************************************/
        /*************************** 发起请求 ***********************************************/
        val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder()).build()
        try {
            val response = client.newCall(request).execute()
            val responseBody = response.body!!
            // The body text is returned whatever the HTTP status.
            return responseBody.string()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }
}
