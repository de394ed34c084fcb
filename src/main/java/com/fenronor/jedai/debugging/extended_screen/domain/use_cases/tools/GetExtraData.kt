package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.debugging.JedAIDebugging

/**
 * A class responsible for fetching additional data provided by JedAI Debugging.
 */
class GetExtraData {

    /**
     * Invokes the retrieval of extra data.
     *
     * @return A map of String key-value pairs containing the extra data.
     */
    operator fun invoke(): Map<String, String> = JedAIDebugging.getExtraData()
}
