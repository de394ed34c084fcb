/*
 * Sends a PNS request string through the API wrapper singleton and reports the outcome to a
 * lambda, as Success with the link or as Error with a message.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.common.LinkGeneratorCallback
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe

class SendRequest constructor() {
    var onResult: (Result) -> Unit = {}

    operator fun invoke(request: String, lambda: (Result) -> Unit = {}) {
        // The one callback reads onResult only when it fires, so overlapping requests all report
        // to the lambda from the latest invoke.
        onResult = lambda
        JedAIApiWrapperThreadSafe.getInstance().sendPnsRequest(request, callback)
    }

    val callback = object : LinkGeneratorCallback {
        override fun onSuccess(link: String) {
            onResult(Result.Success(link))
        }

        override fun onFailure(throwable: Throwable) {
            // A throwable with no message is reported as "Unknown Error".
            onResult(Result.Error((throwable.message ?: "Unknown Error")))
        }
    }
}
