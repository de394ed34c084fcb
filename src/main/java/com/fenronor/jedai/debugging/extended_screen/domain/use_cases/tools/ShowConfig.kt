/*
 * Fetches the remote SDK configuration from the API wrapper singleton and returns it as it is.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.common.config.JedAISDKConfig
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe

class ShowConfig constructor() {
    operator fun invoke(): JedAISDKConfig = JedAIApiWrapperThreadSafe.getInstance().getRemoteConfig()
}
