/*
 * Builds a failure message from the connection's response code, which is read only when the
 * function is invoked.
 */
package com.fenronor.jedai.core.internal

import unnamed.CommonUtils
import java.net.HttpURLConnection

internal class ResponseCodeMessage(
    private val connection: HttpURLConnection
) : () -> Any {
    override fun invoke() = CommonUtils.concatStringInt("Request failed with response code: ", connection.responseCode)
}
