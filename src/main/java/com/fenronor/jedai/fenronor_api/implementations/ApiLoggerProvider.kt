package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.FenronorApi
import com.fenronor.jedai.core.logger.JedAILogger

/**
 * This logger is scoped to FenronorApi, unlike the integration logger from FenronorActiveImplILogger2.
 */
internal object FenronorActiveImplSLogger2 : (() -> JedAILogger) {
    override fun invoke(): JedAILogger = JedAILogger.getLogger(FenronorApi::class.java)
}
