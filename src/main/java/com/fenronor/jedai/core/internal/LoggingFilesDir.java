/*
 * A FilesDir with no members; it only requests a class logger at initialization.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.logger.JedAILogger;

public class LoggingFilesDir implements FilesDir {
  static {
    JedAILogger.getLogger(LoggingFilesDir.class);
  }
}
