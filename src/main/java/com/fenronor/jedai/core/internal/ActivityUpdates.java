/*
 * Obtains a logger for this class once, when the class is first initialized.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.logger.JedAILogger;

public class ActivityUpdates {
    static {
        JedAILogger.getLogger(ActivityUpdates.class);
    }
}
