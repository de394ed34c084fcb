/*
 * Builds Unavailable states for user-defined stats: a string value with zeros, or an integer value
 * with a null string and 0.0.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.stats.Stats

object UserDefinedStats {

    @JvmStatic
    fun userDefinedString(v: String): ForegroundServiceState.Unavailable {
        return ForegroundServiceState.Unavailable(Stats.Type.USER_DEFINED_STRING, v, 0.0, 0)
    }

    @JvmStatic
    fun userDefinedInteger(v: Int): ForegroundServiceState.Unavailable {
        return ForegroundServiceState.Unavailable(Stats.Type.USER_DEFINED_INTEGER, null, .0, v)
    }
}
