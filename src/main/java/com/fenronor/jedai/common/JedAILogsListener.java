/*
 * Callback that receives a log message together with its java.util.logging level.
 */
package com.fenronor.jedai.common;

import java.util.logging.Level;

public interface JedAILogsListener {

    void onLog(Level level, String logMessage);
}
