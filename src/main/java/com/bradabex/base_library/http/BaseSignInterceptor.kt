/*
 * Supplies the request-signing steps for interceptors that extend it and leaves intercept to them.
 * buildSignature reads the body, path and sorted query from the request. It joins them with the
 * method, the host and a timestamp from the caller into one #-separated string, then runs
 * Md5Utils.hmac over that string, keyed with the access token held in UserCache. The caller must
 * pass the same timestamp it sends in its time header. Any new access token must be stored before
 * calling, because the key is read at signing time.
 */
package com.bradabex.base_library.http

import android.text.TextUtils
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Collections
import unnamed.Md5Utils
import unnamed.UserCache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer

abstract class BaseSignInterceptor : Interceptor {

    /**
     * 构建签名
     */
    protected fun buildSignature(request: Request, secondTime: String): String? {
        val body = readRequestBody(request.body)

        val method = request.method // POST / GET
        val url = request.url
        val host = url.host
        val path = joinPathSegments(url.pathSegments)
        val query = joinSortedParams(url.queryParameterNames, url)

        // 拼上 验证头（时间戳）
        return computeSign(method, host, path, query, body, secondTime /* 这里的时间需要使用请求头里的时间 */)
    }

    fun readRequestBody(requestBody: RequestBody?): String? {
        if (requestBody == null) {
            return null
        }

        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }


    private fun joinSortedParams(queryParameterNames: Set<String>?, httpUrl: HttpUrl): String? {
        if (queryParameterNames == null || queryParameterNames.isEmpty()) {
            return null
        }

        val stringBuilder = StringBuilder()
        // Names are ordered by String comparison, and each name contributes only its first value.
        // For example, ?b=2&a=1&a=3 gives a=1&b=2.
        val sortedNames = ArrayList(queryParameterNames)
        Collections.sort(sortedNames)

        val sortedNamesCunt = sortedNames.size
        var i = 0
        while (i < sortedNamesCunt) {
            val next = sortedNames[i]

            stringBuilder.append(next).append("=").append(httpUrl.queryParameter(next)).append("&")

            i += 1
        }

        // 形如 key1=value1&key2=value2
        return stringBuilder.substring(0, stringBuilder.length - 1)

    }

    // 将上面的列表拼成这种 /ui/test
    fun joinPathSegments(pathList: List<String?>): String? {
        // OkHttp always reports at least one segment, an empty one for a root URL, so such a URL
        // yields "/".
        if (pathList.isEmpty()) {
            return null
        }

        val stringBuilder = StringBuilder()

        val iterator = pathList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            stringBuilder.append("/").append(next)
        }

        return stringBuilder.toString()
    }

    /**
     * 计算签名
     */
    private fun computeSign(method: String, host: String?, path: String?, query: String?, body: String?, timestamp: String): String? {
        // Example: a GET to host h with path /ui/test, query a=1, no body and timestamp 123 yields
        // GET#h#/ui/test#a=1##123#. A body enters the string only as its Md5Utils.md5 value, never
        // as raw text.
        val stringBuilder = StringBuilder()

        stringBuilder.append(method + "#")
        stringBuilder.append(host + "#")
        stringBuilder.append(path + "#")
        if (query == null || TextUtils.isEmpty(query)) {
            stringBuilder.append("#")
        } else {
            stringBuilder.append(query + "#")
        }

        if (body == null || TextUtils.isEmpty(body)) {
            stringBuilder.append("#")
        } else {
            val md5 = Md5Utils.md5(body)
            stringBuilder.append(md5.toString() + "#")
        }


        stringBuilder.append(timestamp + "#")

        // If the MAC cannot be built, this returns null instead of throwing.
        val s: String = try {
            Md5Utils.hmac(stringBuilder.toString(), UserCache.getAccessToken())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            return null
        }

        return s
    }
}
