/*
 * Asks the thread-safe API wrapper for a generated URL and reports the outcome to a caller lambda
 * as a Result instead of a callback.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns

import com.fenronor.jedai.common.LinkGeneratorCallback
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe

class GenerateCampaignsLink {
    /**
     * The interval defaults to 60 * 60 = 3600, in whatever unit generateUrl expects.
     */
    operator fun invoke(
        commands: List<String> = listOf("CampaignSimulate"),
        interval: Int = 60 * 60,
        args: String,
        lambda: (Result) -> Unit = {},
    ) {
        // This call's callback keeps its own lambda and id.
        JedAIApiWrapperThreadSafe.getInstance().generateUrl(commands, interval, args, object : LinkGeneratorCallback {
            override fun onSuccess(link: String) {
                // Success returns args alongside the link, so the receiver can pair each link with
                // its request.
                lambda(Result.Success(args, link))
            }

            override fun onFailure(throwable: Throwable) {
                // A throwable with no message still yields an Error, carrying the fixed text.
                lambda(Result.Error(throwable.message ?: "Unknown Error"))
            }
        })
    }

}
