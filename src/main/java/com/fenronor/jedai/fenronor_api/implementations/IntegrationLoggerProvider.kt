package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.logger.JedAILogger

/**
 * Supplies the integration logger; FenronorActiveImplSLogger2 gives the class-scoped one.
 */
internal object FenronorActiveImplILogger2 : (() -> JedAILogger) {
    override fun invoke(): JedAILogger = JedAILogger.getIntegrationLogger()
}
