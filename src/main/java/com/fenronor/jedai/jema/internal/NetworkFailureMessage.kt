/*
 * Supplies a log line with the failure's string form after a fixed processFailure prefix.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.network.NetworkFailure

class NetworkFailureMessage(
    private val failure: NetworkFailure
) : (() -> String) {

    override fun invoke(): String {
        return "processFailure: ${failure}, "
    }
}
