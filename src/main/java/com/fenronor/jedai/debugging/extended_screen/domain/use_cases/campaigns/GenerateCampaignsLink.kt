package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns

import com.fenronor.jedai.common.LinkGeneratorCallback
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe

class GenerateCampaignsLink {
    var onResult: (Result) -> Unit = {}
    var currentId: String = ""

    /**
     * Callbacks read onResult and currentId when they fire, not when invoke runs.
     */
    private val callback = object : LinkGeneratorCallback {
        override fun onSuccess(link: String) {
            onResult(Result.Success(currentId, link))
        }

        override fun onFailure(throwable: Throwable) {
            // Falls back to "Unknown Error" when the message is null.
            onResult(Result.Error(throwable.message ?: "Unknown Error"))
        }
    }

    operator fun invoke(
        commands: List<String> = listOf("CampaignSimulate"),
        interval: Int = 60 * 60,
        args: String,
        lambda: (Result) -> Unit = {},
    ) {
        // Set before generateUrl; this call's callback keeps its own lambda and id.
        onResult = lambda
        currentId = args
        JedAIApiWrapperThreadSafe.getInstance().generateUrl(commands, interval, args, object : LinkGeneratorCallback {
            override fun onSuccess(link: String) {
                lambda(Result.Success(args, link))
            }

            override fun onFailure(throwable: Throwable) {
                lambda(Result.Error(throwable.message ?: "Unknown Error"))
            }
        })
    }

}
