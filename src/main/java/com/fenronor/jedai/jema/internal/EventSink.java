/*
 * Receives log messages at three levels: info, warning and error.
 */
package com.fenronor.jedai.jema.internal;

public interface EventSink {
    void logInfo(String message);

    void logWarning(String message);

    void logError(String message);
}
