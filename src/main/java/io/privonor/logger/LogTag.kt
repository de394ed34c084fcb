/*
 * Nests log tags; a full label joins all ancestor labels with dots, e.g. net.http.
 */
package io.privonor.logger

class LogTag(val label: String, val parent: LogTag? = null) {
    val fullLabel: String by lazy {
        buildString {
            append(parent?.fullLabel?.plus(".") ?: "")
            append(label)
        }
    }
}
