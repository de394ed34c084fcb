/*
 * Forces a config update via the thread-safe JedAI wrapper singleton.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe

class ForceFetchConfig {
    operator fun invoke() = JedAIApiWrapperThreadSafe.getInstance().forceConfigUpdate()
}
