/*
 * Builds the log message for a stat name that matches no known stat type, naming that stat.
 */
package com.fenronor.jedai.lambda.internal

class UnknownStatMessage(private val statName: String) : () -> String {
    override fun invoke() = "Could not get stat from name: $statName"
}
