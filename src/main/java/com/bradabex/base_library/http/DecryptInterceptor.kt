/*
 * Replaces each response body with a decrypted copy. The body text is parsed as a JSON object.
 * When code is "0", its data string is decoded with Base64, split into a key and a ciphertext, and
 * decrypted with AESUtils. The result is put back as nested JSON beside the other top-level
 * fields. Bodies with no data field, or an empty one, pass through unchanged.
 */
package com.bradabex.base_library.http

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.AESUtils
import unnamed.Base64
import unnamed.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 解密响应内容
 */
class DecryptInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalResponse = chain.proceed(originalRequest)
        val originBody = originalResponse.body!!
        // string() consumes the body, so a fresh body with the same media type must be attached
        // before returning.
        val originResBody = originBody.string()
        val mediaType = originBody.contentType()

        //进行解密
        val decodeString = decryptResponse(originResBody)
        // log打印
        LogUtils.log("OkHttp", "${originalRequest.url} = $decodeString")
        //构建返回的内容
        val newBody = decodeString.toResponseBody(mediaType)
        return originalResponse.newBuilder().body(newBody).build()
    }

    /**
     * 解密返回内容
     */
    private fun decryptResponse(originResBody: String): String {
        val jsonObject = JSONObject()
        var dataJson: String = ""
        try {
            val json = JSONObject(originResBody)
            // "lol" only marks a missing data key. Code defaults to "0", so a reply with no code
            // field is treated as encrypted.
            val data = json.optString("data", "lol")
            val code = json.optString("code", "0")
            if (data == "lol") {
                return originResBody
            } else {
                if (data.isEmpty()) {
                    return originResBody
                }

                val keys = json.keys()
                while (keys.hasNext()) {
                    val next = keys.next()
                    val opt = json.opt(next)
                    if (next != "data") {
                        jsonObject.put(next, opt)
                    }
                }

                dataJson = json.getString("data")

                if (code == "0") {
                    dataJson = decryptData(dataJson)
                }
            }
        } catch (e: JSONException) {
            // A body that is not a JSON object becomes an empty string.
            e.printStackTrace()
            return ""
        }

        try {
            // Decrypted text that starts with [ or { is parsed, so data becomes real JSON rather
            // than a quoted string. If that parse fails, only the bare data text is returned.
            if (dataJson.startsWith("[")) {
                val arr = JSONArray(dataJson)
                jsonObject.put("data", arr)
            } else if (dataJson.startsWith("{")) {
                val obj = JSONObject(dataJson)
                jsonObject.put("data", obj)
            }

            return jsonObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return dataJson
    }

    /**
     * 进行 data 数据解密
     * 先进行 Base64 解码，得到的是一个字符串拼上一个 :: 再拼上最终需要的数据
     * 再将两部分交给 AESUtils 解密
     */
    private fun decryptData(originData: String): String {
        val originStr = Base64.decode(originData)
        // Only the first :: splits the text, so the ciphertext may itself contain ::.
        val seperatorIndex = originStr.indexOf("::")
        val aseKey = originStr.substring(0, seperatorIndex)

        val data4Decrypt = originStr.substring(seperatorIndex + 2)
        return AESUtils.decryptString(data4Decrypt, aseKey)
    }
}
