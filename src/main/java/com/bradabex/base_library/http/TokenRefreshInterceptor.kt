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
import unnamed.hd0
import unnamed.id0
import unnamed.kd0
import unnamed.md0
import unnamed.nd0
import unnamed.od0
import unnamed.pd0
import unnamed.pp

class TokenRefreshInterceptor : BaseSignInterceptor() {

    override fun intercept(chain: hd0.a): od0 {
        val request = chain.request()

        // 执行原始请求，获取原始响应
        val originalResponse = chain.a(request)
        val responseBody = originalResponse.c()!!
        val responseBodyStr = responseBody.string()
        val mediaType = originalResponse.c()!!.contentType()

        // 判断 token 是否过期
        return if (isTokenExpired(responseBodyStr)) {
            /*************************** 1. 请求获取 access_token ******************************/
            val accessTokenJson = requestAccessToken()

            /*************************** 2. 解析获取的 access_token *****************************/
            val time = TimeUtils.getSecondTime()
            val accessToken = parseAndSaveToken(accessTokenJson)  //从获取请求请求的Json中解析出 Access-token

            /*************************** 3. 重新生成新的 Signature *****************************/
            val signature = buildSignature(request, time)

            /*************************** 4. 添加新获取的 token 到原来请求中 ***********************/
            // 更新 header 中的 token
            val newRequestBuilder = chain.request().i()
            //进行一个覆盖原来的Access-token操作
            newRequestBuilder.g("SQU-Access-token")
            newRequestBuilder.a("SQU-Access-token", accessToken)
            newRequestBuilder.g("SQU-Authenticate")
            newRequestBuilder.g("SQU-Time")
            newRequestBuilder.a("SQU-Time", time)
            newRequestBuilder.a("SQU-Authenticate", signature!!)

            // 重新发起请求并返回响应
            chain.a(newRequestBuilder.b())
        } else {
            // token 未过期，直接返回原始响应
            originalResponse.M().b(pd0.a(responseBodyStr, mediaType)).c()
        }
    }

    private fun isTokenExpired(jsonString: String): Boolean {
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
            val jsonObject = pp().i(
                responseJsonStr,
                AccessTokenResultBean::class.java
            ) as AccessTokenResultBean?

            accessToken = jsonObject!!.data.accessToken
            SpUtils.put(AppHolder.getApp(), "access_token", accessToken)
            UserCache.setAccessToken(accessToken)
        } catch (e: JSONException) {
            e.printStackTrace()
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
        val mediaType = id0.f.b("application/json;charset=utf-8")
        val contentType = pp().r(accessTokenBean)

        val requestBody  = nd0.Companion.b(contentType, mediaType)
        /*************************** 构建请求 ***********************************************/
        // 构建 HTTP 请求
        val requestBuilder = md0.a()
        requestBuilder.i("https://api.example/v1/auth/access_token")

        requestBuilder.f(requestBody)
        requestBuilder.a("SQU-Time", TimeUtils.getSecondTime())
        requestBuilder.a("SQU-Access-token", "")
        requestBuilder.a("SQU-Client-OS", "Android")
        requestBuilder.a("SQU-Version", appInfo.getVersion())
        requestBuilder.a("SQU-Platform", "app")
        requestBuilder.a("SQU-Language", "zh")
        requestBuilder.a("SQU-Code", appInfo.getCode())
        requestBuilder.a("SQU-Uuid", appInfo.getUuid())
        requestBuilder.a("SQU-Network", "4G")
        requestBuilder.a("SQU-User-Token", "")
        requestBuilder.a("SQU-Authenticate", "")

        val request = requestBuilder.b()
        /*************************** 构建请求 ***********************************************/
        /*************************** 发起请求 ***********************************************/
        val client = with(kd0.a()) {
            b()
        }
        try {
            val response = client.a(request).execute()
            val responseBody = response.c()!!
            return responseBody.string()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }
}
