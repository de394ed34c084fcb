/*
 * Requests a JedAILogger for this class once, at class initialization.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.logger.JedAILogger;

public class LoggingBase {
  static {
    JedAILogger.getLogger(LoggingBase.class);
  }
}
