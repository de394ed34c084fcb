package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.common.LinkGeneratorCallback
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe

class GenerateLink {

    operator fun invoke(
        commands: List<String> = listOf("Silent"),
        interval: Int = 3_600,
        args: String = "",
        lambda: (Result) -> Unit = {}
    ) {
        // Each call gets a callback of its own, so a late result from an earlier call reaches
        // that call's lambda.
        JedAIApiWrapperThreadSafe
            .getInstance()
            .generateUrl(commands, interval, args, object : LinkGeneratorCallback {
                override fun onFailure(throwable: Throwable) {
                    lambda(Result.Error(throwable.message ?: "Unknown Error"))
                }

                override fun onSuccess(link: String) {
                    lambda(Result.Success(link))
                }
            })
    }
}
