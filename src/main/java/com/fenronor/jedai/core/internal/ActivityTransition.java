/*
 * Has no members; its static initializer only asks the logger for an instance tied to this class
 * when the class is first loaded.
 */
package com.fenronor.jedai.core.internal;

public class ActivityTransition {

    static {
        com.fenronor.jedai.core.logger.JedAILogger.getLogger(ActivityTransition.class);
    }

}
