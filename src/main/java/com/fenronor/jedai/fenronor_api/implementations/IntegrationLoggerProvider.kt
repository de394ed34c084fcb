package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.logger.JedAILogger

/**
 * Supplies the integration logger; ApiLoggerProvider gives the class-scoped one.
 */
internal object IntegrationLoggerProvider : (() -> JedAILogger) {
    override fun invoke(): JedAILogger = JedAILogger.getIntegrationLogger()
}
