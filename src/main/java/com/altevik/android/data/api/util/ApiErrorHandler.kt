/*
 * Wraps suspend API calls so that Retrofit HTTP errors surface as ApiException, carrying the
 * status code, the request URL and fields read from the JSON error body, while every other
 * throwable is rethrown unchanged.
 */
package com.altevik.android.data.api.util

import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.data.exception.ApiException
import org.json.JSONObject
import retrofit2.HttpException

object ApiErrorHandler {

    suspend fun <T> safeApiCall(apiCall: suspend () -> T): T {
        return try {
            apiCall()
        } catch (throwable: Throwable) {
            throw mapToApiException(throwable)
        }
    }

    private fun mapToApiException(throwable: Throwable): Throwable {
        if (throwable !is HttpException) {
            return throwable
        }

        val responseBody = throwable.response()?.errorBody()
        val code = throwable.code()
        // Falls back to an empty URL when no raw response or request is available.
        val url = throwable.response()?.raw()?.request?.url?.toString() ?: ""

        var message = ""
        var errorCode = ""
        var errorGroup = ""
        var extraData: String? = null
        var sendButtonHidden = false

        // Without an error body, message, errorCode and errorGroup stay empty and extraData stays
        // null.
        if (responseBody != null) {
            var body: String? = null
            try {
                body = responseBody.string()
                val jsonObject = JSONObject(body)
                message = jsonObject.optString("message")
                errorCode = jsonObject.optString("code")
                extraData = jsonObject.optString("extraData")
                // org.json's optString yields an empty string for a missing key, so extraData is
                // non-null whenever the body parsed; only errorGroup gets an explicit default,
                // "UNKNOWN".
                errorGroup = jsonObject.optString("errorGroup", "UNKNOWN")
                sendButtonHidden = jsonObject.optBoolean("sendButtonHidden", false)
            } catch (e: Exception) {
                // Non-JSON bodies are recorded for crash reports, and the exception is tagged
                // "JSON_PARSE" with the parser's message.
                if (!body.isNullOrEmpty()) {
                    Crashlytics.setCustomKey("API errorBody", body)
                }
                errorCode = "JSON_PARSE"
                message = e.message ?: ""
            }
        }

        val apiException = ApiException(url, message, code, errorCode, extraData, sendButtonHidden, errorGroup)
        apiException.setCrashlyticStackTrace()
        return apiException
    }
}
