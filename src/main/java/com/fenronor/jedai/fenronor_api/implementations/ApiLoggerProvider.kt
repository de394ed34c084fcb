package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.FenronorApi
import com.fenronor.jedai.core.logger.JedAILogger

/**
 * This logger is scoped to FenronorApi, unlike the integration logger from IntegrationLoggerProvider.
 */
internal object ApiLoggerProvider : (() -> JedAILogger) {
    override fun invoke(): JedAILogger = JedAILogger.getLogger(FenronorApi::class.java)
}
